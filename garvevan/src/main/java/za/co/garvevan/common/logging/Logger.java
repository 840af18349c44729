/*
 * Each level method turns its int severity into text and passes a fixed log type to log. log maps
 * that type to a log4j level and a label, and write builds the single line that is logged. Audit
 * and transaction both map to INFO, so a log4j threshold filters them together with info. The
 * logger name is resolved once, in the constructor.
 */
package za.co.garvevan.common.logging;

import org.apache.log4j.Level;

/**
 * Writes through the log4j logger of the given name. Audit and transaction entries go out at INFO
 * level and are told apart by their type in the text.
 */
public class Logger implements LoggerI {
    private org.apache.log4j.Logger logger;

    public Logger(String name) {
        logger = org.apache.log4j.Logger.getLogger(name);
    }

    public void fatal(HeaderVO vo, String content, String context, int severity) {
        // The type numbers match LoggerI's numbering: fatal 0, error 1, debug 2, warning 3, info
        // 4, audit 5, transaction 6.
        log(vo, content, context, String.valueOf(severity), 0);
    }

    public void error(HeaderVO vo, String content, String context, int severity) {
        log(vo, content, context, String.valueOf(severity), 1);
    }

    public void debug(HeaderVO vo, String content, String context, int severity) {
        log(vo, content, context, String.valueOf(severity), 2);
    }

    public void warning(HeaderVO vo, String content, String context, int severity) {
        log(vo, content, context, String.valueOf(severity), 3);
    }

    public void info(HeaderVO vo, String content, String context, int severity) {
        log(vo, content, context, String.valueOf(severity), 4);
    }

    public void audit(HeaderVO vo, String content, String context, int severity) {
        log(vo, content, context, String.valueOf(severity), 5);
    }

    public void transaction(HeaderVO vo, String content, String context, int severity) {
        log(vo, content, context, String.valueOf(severity), 6);
    }

    public void log(HeaderVO vo, String message, String bodyContext, String messageLevel, int logType) {
        // Type 1 has no case of its own and goes to default along with out-of-range values; for
        // example, type 9 is logged at ERROR level.
        switch (logType) {
            case 0: write(Level.FATAL, "FATAL", vo, message, bodyContext, messageLevel); break;
            case 2: write(Level.DEBUG, "DEBUG", vo, message, bodyContext, messageLevel); break;
            case 3: write(Level.WARN, "WARNING", vo, message, bodyContext, messageLevel); break;
            case 4: write(Level.INFO, "INFO", vo, message, bodyContext, messageLevel); break;
            case 5: write(Level.INFO, "AUDIT", vo, message, bodyContext, messageLevel); break;
            case 6: write(Level.INFO, "TRANSACTION", vo, message, bodyContext, messageLevel); break;
            default: write(Level.ERROR, "ERROR", vo, message, bodyContext, messageLevel);
        }
    }

    /**
     * The int arguments come in the reverse order of the String overload, type before level; for
     * example, log(vo, m, c, 5, 7) writes an AUDIT entry with severity 7.
     */
    public void log(HeaderVO vo, String message, String bodyContext, int logType, int messageLevel) {
        log(vo, message, bodyContext, String.valueOf(messageLevel), logType);
    }

    private void write(Level level, String type, HeaderVO vo, String content, String context, String severity) {
        // A sample line is "WARNING user=u1 component=c severity=3 context=x text"; a null field
        // prints as null, and a null vo throws NullPointerException.
        logger.log(level, type + " user=" + vo.getUserId() + " component=" + vo.getComponentId()
            + " severity=" + severity + " context=" + context + " " + content);
    }
}
