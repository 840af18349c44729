/*
 * Lists the three severity levels an exception type can report.
 */
package za.co.garvevan.exceptions;

public enum ExceptionSeverity {
	WARNING,ERROR,FATAL;
}
