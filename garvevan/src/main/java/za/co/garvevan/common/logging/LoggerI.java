package za.co.garvevan.common.logging;

/**
 * Component logger. Log types: 0 fatal, 1 error, 2 debug, 3 warning, 4 info, 5 audit,
 * 6 transaction; any other value is logged as an error.
 */
public interface LoggerI {
    public void fatal(HeaderVO vo, String content, String context, int severity);
    public void error(HeaderVO vo, String content, String context, int severity);
    public void debug(HeaderVO vo, String content, String context, int severity);
    public void warning(HeaderVO vo, String content, String context, int severity);
    public void info(HeaderVO vo, String content, String context, int severity);
    public void audit(HeaderVO vo, String content, String context, int severity);
    public void transaction(HeaderVO vo, String content, String context, int severity);
    public void log(HeaderVO vo, String message, String bodyContext, String messageLevel, int logType);
    public void log(HeaderVO vo, String message, String bodyContext, int logType, int messageLevel);
}
