package za.co.garvevan.exceptions;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.StringTokenizer;

import javax.ejb.EJBException;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.logging.HeaderVO;
import za.co.garvevan.common.logging.LoggerI;

/**
 * Class <code>ExceptionUtils</code> is a singleton helper for the exception framework.
 *
 * <p>The class provides utility methods for working with the exception framework.</p>
 *
 */
public class ExceptionUtils {

	/**
	 * Holds the single shared instance; it is created on the first call to getInstance.
	 */
	private static ExceptionUtils instance = null;

	/**
	 * The time part of the latest uid, so that no two uids of this JVM share one.
	 */
	private static long lastUidTime = 0;

	public static int FATAL = 0;
	public static int ERROR = 1;
	public static int WARNING = 2;
	public static int INFO = 3;

	private ExceptionUtils() {
	}
	/**
	 * Every call after the first returns the same object.
	 */
	public static ExceptionUtils getInstance() {
		if (instance==null) {
			instance = new ExceptionUtils();
		}
		return instance;
	}


	/**
	 * Creates a unique key
	 * 
	 * @return <code>String</code>
	 */
	public String getNewUid() {
		String exceptionId=null;
		try {
			// The uid is the host name followed by the current time in milliseconds. If the host
			// cannot be resolved, five dots are used as the prefix instead.
			exceptionId = InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException ue) {
			exceptionId = ".....";
		}
		// Host "app1" at time 1234 ms gives "app11234". A second uid in the same millisecond takes
		// the next one, "app11235".
		synchronized (ExceptionUtils.class) {
			lastUidTime = Math.max(System.currentTimeMillis(), lastUidTime + 1);
			exceptionId = exceptionId + lastUidTime;
		}
		return exceptionId;
	}
	
	
	/**
	 * Add helps with the chaining of exception.
	 * Basically it gets the chain detail from the throwable. If it can't find one, then it creates it. 
	 * Then the original exception is added to the chain detail. Its details is logged for later use.
	 * If the return class cannot be instantiated, null is returned.
	 * 
	 * @param Throwable                 the original throwable
	 * @param String                    the message for the throwable
	 * @param int                       the description code for the original throwable
	 * @param int                       the severity of the throwable
	 * @param Class                     the type of ExceptionI to return
	 * @return    <code>ExceptionI</code> that is the type of the supplied return class 
	 */
	public ExceptionI add(Throwable throwable, String message, int descriptionCode, int severity, Class returnClass) {		
		ExceptionI anException = null;
		ChainDetailI chainDetail = null;
		
		try {
			// returnClass needs an accessible no-arg constructor and must implement ExceptionI. If
			// either fails, the trace is printed and null is returned without any chain detail.
			anException = (ExceptionI)returnClass.newInstance(); 			
			// Now get the chained exception, if present, otherwise create one
			if (!isChainedException(throwable)) {
				chainDetail = new ChainDetail();
				//Create and add the unique id to the chain detail
				chainDetail.setUid(getNewUid());
			} else {
				// Takes over the chain detail of the chained throwable. For a SystemException that
				// is its own field, so both exceptions then share one chain and see the same added
				// detail.
				ExceptionI oldException = (ExceptionI)throwable;
				chainDetail = oldException.getChainDetail();
			}
			// Now add the severity of the message to the chain detail
			chainDetail.setSeverity(severity);
			// Now create a exception detail, add the plain throwable and then add the details to the chaining exception
			chainDetail.addExceptionDetail(throwable, message, descriptionCode);
			// The severity and the chain description are overwritten on every add, so the values
			// from the latest call win.
			chainDetail.setChainDescription(message);
			anException.setChainDetail(chainDetail);					
														
		} catch (InstantiationException instEx) {
			instEx.printStackTrace();
		} catch (ClassCastException ccEx) {
			ccEx.printStackTrace();
		} catch (IllegalAccessException iaEx) {
			iaEx.printStackTrace();
		}

		return anException;

	}
	
	/**
	 * This is basically a wrapper around the add(..) call. This method is more a convenience method then anything else.
	 * After execution of the add the excpetion is logged to the exception logger.
	 * 
	 * The logger used is the default logger '"exceptionLogger" and the log type is error.
	 * 
	 * 
	 * @param Throwable                 the original throwable
	 * @param String                    the message for the throwable
	 * @param int                       the description code for the original throwable
	 * @param int                       the severity of the throwable
	 * @param Class                     the type of ExceptionI to return
	 * @param HeaderVO                  the header with information to the log message regarding this application
	 * @param ComponentContextI         the component context, from where you can get the logger
	 * @return    <code>ExceptionI</code> that is the type of the supplied return class 
	 */
	public ExceptionI addAndLog(Throwable throwable, String message, int descriptionCode, int severity, Class returnClass, HeaderVO vo, ComponentContextI componentContext) {
		return addAndLog(throwable, message, descriptionCode, severity, returnClass, vo, componentContext, 1);			
	}
	/**
	 * This is basically a wrapper around the add(..) call. This method is more a convenience method then anything else.
	 * After execution of the add the excpetion is logged to the exception logger.
	 * 
	 * @param Throwable                 the original throwable
	 * @param String                    the message for the throwable
	 * @param int                       the description code for the original throwable
	 * @param int                       the severity of the throwable
	 * @param Class                     the type of ExceptionI to return
	 * @param HeaderVO                  the header with information to the log message regarding this application
	 * @param ComponentContextI         the component context, from where you can get the logger
	 * @param int                       the log type (0 fatal, 1 error, 2 debug, 3 warning, 4 info, 5 audit, 6 transaction)
	 * @return    <code>ExceptionI</code> that is the type of the supplied return class 
	 */
	public ExceptionI addAndLog(Throwable throwable, String message, int descriptionCode, int severity, Class returnClass, HeaderVO vo, ComponentContextI componentContext, int logType) {
		// log reads the chain detail of the returned exception, so this needs add to succeed and
		// return a non-null exception.
		ExceptionI anException = add(throwable, message, descriptionCode, severity, returnClass);		
		log(anException, vo, componentContext, logType);		
		return anException;
	}

	/**
	 * 
	 * The logger used is the default logger '"exceptionLogger" and the log type is error.
	 * 
	 * @param ExceptionI               The excpetion that has had an exception chain added
	 * @param HeaderVO                  the header with information to the log message regarding this application
	 * @param ComponentContextI         the component context, from where you can get the logger
	 * @return    <code>ExceptionI</code> The logging does not do anything with the chain and details that are not already present. 
	 */
	public ExceptionI log(ExceptionI anException, HeaderVO vo, ComponentContextI componentContext) {		
		return log(anException, vo, componentContext, 1);
	}
	/**
	 * 
	 * @param ExceptionI                the excpetion that has had an exception chain added
	 * @param HeaderVO                  the header with information to the log message regarding this application
	 * @param ComponentContextI         the component context, from where you can get the logger
	 * @param int                       the log type (0 fatal, 1 error, 2 debug, 3 warning, 4 info, 5 audit, 6 transaction)
	 * @return    <code>ExceptionI</code> The logging does not do anything with the chain and details that are not already present. 
	 */
	public ExceptionI log(ExceptionI anException, HeaderVO vo, ComponentContextI componentContext, int logType) {
		// Only details not yet marked as logged are written, so logging the same chain twice
		// writes each detail once. Every detail is logged with the chain's uid and the chain's
		// current severity, not the severity that applied when the detail was added.
		ChainDetailI chainDetail = anException.getChainDetail();
		ExceptionDetailListI list = chainDetail.getExceptionDetailList();
		ExceptionDetailI detail = null;
		// The logger is always looked up under the name "exceptionLogger", whatever logType is.
		LoggerI logger = componentContext.getLogger("exceptionLogger");
		//Iterate through the chained exceptions and log all the exception details are not already logged. The exception needs to be logged only once!
		for (ListIterator listIt = list.listIterator(); listIt.hasNext();) {
			detail = (ExceptionDetailI) listIt.next();
			if (!detail.getIsLogged()) {
				// Hey its not already logged, so lets log it.
				switch (logType) {
					case 0:
						logger.fatal(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), chainDetail.getSeverity());
						break;
					case 1:
						logger.error(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), chainDetail.getSeverity());
						break;
					case 2:
						logger.debug(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), chainDetail.getSeverity());
						break;
					case 3:
						logger.warning(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), chainDetail.getSeverity());
						break;
					case 4:
						logger.info(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), chainDetail.getSeverity());
						break;
					case 5:
						logger.audit(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), chainDetail.getSeverity());
						break;
					case 6:
						logger.transaction(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), chainDetail.getSeverity());
						break;
					// Any logType outside 0 to 6 is logged as an error.
					default:
						logger.error(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), chainDetail.getSeverity());
						break;
				}
			}
		}
		// Marks every detail as logged, including when the list was empty.
		chainDetail.setExceptionDetailLogStatus(true);		
		return anException;
	}
	
	// Builds the XML content that is logged for an exception detail.
	private String getContent(String uid, String message) {
		// The message is appended as given. Uid "app11234" and detail "<D/>" give
		// "<Exception><Uid>app11234</Uid><D/></Exception>".
		StringBuffer sb = new StringBuffer();
		sb.append("<Exception>");
		sb.append("<Uid>");
		sb.append(uid);
		sb.append("</Uid>");
		sb.append(message);
		sb.append("</Exception>");
		return sb.toString();
	}
	
	/**
	 * The logger always receives an empty context string.
	 */
	private String getContext() {
		return "";
	}
		
	/**
	 * Checks if the throwabled passed in, is of type ExceptionI.
	 * 
	 * @param Throwable                 the original throwable
	 * @return    <code>boolean</code> true if it is of type ExceptionI.
	 */
	public boolean isChainedException(Throwable throwable) {
		// A null throwable returns false.
		if (!(throwable == null) && (ExceptionI.class.isInstance(throwable))) {				
			return true;
		} 
		return false;		
	}
	
	
	/**
	 * Returns the first <i>depth</i> lines of the stack trace of the original exception,
	 * or all lines if depth is 0 or larger than the number of lines.
	 */
	public String printStackTrace(Throwable throwable, int depth) {
		int dp = depth;
		String[] lines = captureStackTrace(throwable);
		// With 10 lines, depth 3 returns the first 3 lines and depth 0 or 12 returns all 10. A
		// negative depth returns an empty string. For a null throwable the single "\n" line gives
		// "\n\n".
		if (lines == null) dp = 0;
		else 
			if (0 == dp || dp > lines.length) dp = lines.length;
		
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < dp; i++) {
			sb.append(lines[i]);
			sb.append('\n');
		}
		return sb.toString();
	}

	/**
	 * <p>Captures the stack trace of a <code>Throwable</code>.</p>
	 * 
	 * @param <code>Throwable</code> thrown
	 * the <code>Throwable</code> whose stack trace is to be
	 * captured
	 * 
	 * @returns <code>String[]</code>
	 * A String array representing each line of the stack trace
	 * of the original exception of the <code>Throwable</code>, or an array
	 * holding a single line break if no Throwable was specified.
	 */
	public String[] captureStackTrace(Throwable throwable) {
		
        // A null throwable yields one line holding only a line break.
        String[] result = {"\n"};
		
		if (throwable != null) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw, true);
			Throwable anException = null;			
			// The trace printed is that of the innermost exception unwrapped from RemoteException
			// or EJBException, not the trace of the wrapper.
			anException = extractException(throwable);
			if (anException != null)
				anException.printStackTrace(pw);
			
			// Empty lines are dropped. Where the line separator is "\r\n", each line keeps its
			// trailing '\r'.
			result = splitString(sw.toString(), "\n");
		}
		return result;
	}
	/**
	 * <p>Returns an array of Strings representing the tokenizing of
	 * String <i>string</i>, where the tokenizing token is
	 * <i>onToken</i>.</p>
	 * 
	 * @param <code>String</code> string
	 * the <code>String</code> to tokenize
	 * 
	 * @param <code>String</code> onToken
	 * the token upon which <i>string</i> should be tokenized
	 * 
	 * @returns <code>String[]</code>
	 * A String array representing the tokenizing of
	 * <i>string</i>, where the tokenizing token is <i>onToken</i>,
	 * or an array holding a single empty String if no <i>string</i> was specified or if
	 * no <i>onToken</i> was specified.
	 */
	public String[] splitString(String string, String onToken) {
		
        String[] result = {""};
		
		if (string != null && onToken != null) {			
			
			// Each character of onToken is a separate delimiter, and consecutive delimiters
			// produce no empty tokens. "a\n\nb" split on "\n" gives {"a","b"}.
			StringTokenizer tokenizer = new StringTokenizer(string, onToken);
			// A string that holds only delimiters, or is empty, gives a zero-length array rather
			// than {""}.
			result = new String[tokenizer.countTokens()];
            
			for (int i = 0; i < result.length; i++) {
				result[i] = tokenizer.nextToken();
			}
		}
		return result;
	}	

	/**
	 * This is just a helpfull mehtod to return the original exception of a possible chain of 'wrapped' exceptions.
	 * It will use the method <i>extractExceptionChain</i> to do its work. 
	 * 
	 * @param <code>Throwable</code> thrown
	 * 
	 * @returns <code>Throwable</code>
	 * The top exception if it is the only exception, or the original exception if is is part of a chain of one ore more exceptions.
	 */
	public Throwable extractException(Throwable throwable) {
		Throwable original = throwable;
		List chain = this.extractExceptionChain(throwable); 
		
		if (chain != null && !chain.isEmpty()) {
			int size = chain.size();
			// Takes the last element, which is the innermost exception. A null throwable gives an
			// empty chain, so null is returned.
			original = (Throwable)chain.get(size - 1);
		}
		return original;
	}
	
	/**
	 * Unwraps RemoteException and EJBException wrappers and collects the unwrapped exceptions.
	 * 
	 * @param <code>Throwable</code> thrown
	 * 
	 * @returns <code>List</code>
	 * The unwrapped exceptions, the last one being the original exception; empty if no throwable was specified.
	 */
	public List extractExceptionChain(Throwable throwable) {
		boolean originalFound = false;
		Throwable child = throwable;
		Throwable anException = throwable;
		// The outermost throwable is only added when it is not a wrapper or it wraps nothing.
		// RemoteException(EJBException(X)) gives [EJBException, X]. A plain X gives [X]. A
		// RemoteException with no detail gives [that RemoteException].
		List chain = new ArrayList();
		
		if (anException != null) {			
			while (!originalFound) {
				// Only RemoteException.detail and EJBException.getCausedByException are followed.
				// Causes set through getCause on other types are not unwrapped.
				if (anException instanceof RemoteException || anException instanceof EJBException) {
					
						if (anException instanceof RemoteException) {
							child = ((RemoteException)anException).detail;
							if (child == null) {
								child = anException;
								originalFound = true;
							} else {
								// now pass the child exception back and see if there is a child exception
								anException = child;
							} 
						} else if (anException instanceof EJBException) {
							child = ((EJBException)anException).getCausedByException();
							if (child == null) {
								child = anException;
								originalFound = true;
							} else {
								// now pass the child exception back and see if there is a child exception
								anException = child;
							} 
						} 
					
				} 
				// The loop ends once the latest unwrapped exception is not itself a wrapper.
				if (!(child instanceof RemoteException) && !(child instanceof EJBException)) {
					originalFound = true;
				}
				chain.add(child);
			} 
		}
		return chain;
	}
	
}
