/*
 * Defines an ApplicationException subtype with no fields of its own, and each of its four
 * constructors passes its arguments unchanged to the ApplicationException constructor with the
 * same parameters.
 */
package za.co.garvevan.exceptions.application;

import za.co.garvevan.exceptions.ApplicationException;
import za.co.garvevan.exceptions.ChainDetailI;

/**
 * This class is still serializable without listing Serializable, because every Throwable
 * implements it.
 */
public class CurrencyChainedException extends ApplicationException {
	 public CurrencyChainedException() {

     }

     public CurrencyChainedException(ChainDetailI chainDetail) {
         super(chainDetail);
     }

     public CurrencyChainedException(String pReason, int messageKey, int severity) {
         super(pReason, messageKey, severity);
     }

     /**
      * Use this form when rethrowing a caught Throwable, so the cause goes to ApplicationException
      * with the other three values.
      */
     public CurrencyChainedException(String pReason, int messageKey, int severity, Throwable er) {
         super(pReason, messageKey, severity, er);
     }
}
