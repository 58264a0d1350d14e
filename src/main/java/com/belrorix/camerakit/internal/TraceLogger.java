/*
 * Logs channel trace events through java.util.logging, prefixing each message with the descriptor
 * id in brackets. The constructor logs a creation event at info severity, and logEvent maps
 * severities to fine-grained levels. As a result these messages appear only when the logger allows
 * FINE or lower.
 */
package com.belrorix.camerakit.internal;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class TraceLogger {
    /**
     * Named after ChannelLogging, so logging configuration for that class name controls this
     * output.
     */
    public static final Logger logger = Logger.getLogger(ChannelLogging.class.getName());

    public final NamedDescriptor logId;

    public final Object lock = new Object();

    public TraceLogger(NamedDescriptor logId, long timestampNanos, String description) {
        Preconditions3.checkNotNull(description, "description");
        this.logId = (NamedDescriptor) Preconditions3.checkNotNull(logId, "logId");
        ReportBuilder builder = new ReportBuilder().setDescription(description.concat(" created"));
        TraceEvent event = builder.setSeverity(LogCategory.CT_INFO).setTimestampNanos(timestampNanos).build();
        logEvent(event);
    }

    public static void log(NamedDescriptor logId, Level level, String message) {
        if (logger.isLoggable(level)) {
            // The record is built only when the level is loggable; for example, id A and message
            // "x" produce "[A] x".
            LogRecord lr = new LogRecord(level, "[" + logId + "] " + message);
            // Setting the source class and method explicitly stops java.util.logging from
            // inferring the caller from the stack.
            lr.setLoggerName(logger.getName());
            lr.setSourceClassName(logger.getName());
            lr.setSourceMethodName("log");
            logger.log(lr);
        }
    }

    public final boolean isEnabled() {
        synchronized (this.lock) {
            // Returns false on every call.
            return false;
        }
    }

    public final void logEvent(TraceEvent event) {
        Level level;
        // Error maps to FINE, warning to FINER, and info or any other severity to FINEST.
        switch (event.severity) {
            case CT_ERROR: {
                level = Level.FINE;
                break;
            }
            case CT_WARNING: {
                level = Level.FINER;
                break;
            }
            case CT_INFO:
            default: {
                level = Level.FINEST;
            }
        }

        synchronized (this.lock) {
        }

        log(this.logId, level, event.description);
    }

}
