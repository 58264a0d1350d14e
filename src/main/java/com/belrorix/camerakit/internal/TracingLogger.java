/*
 * Logger that writes each message to TraceLogger's java.util.logging logger and, for non-debug
 * levels while tracing is enabled, builds a trace report with a severity and a nanosecond
 * timestamp. The varargs overload formats with MessageFormat only when one of those outputs can
 * use the text, then delegates to the string overload, which does the actual writing.
 */
package com.belrorix.camerakit.internal;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class TracingLogger extends AbstractLogger {
    public final TraceLogger tracer;
    public final TimeSource time;

    @Override // com.belrorix.camerakit.internal.AbstractLogger
    public final void log(LogLevel logLevel, String format, Object... args) {
        Level level;
        // ERROR and WARNING map to FINE, INFO maps to FINER, and everything else maps to FINEST,
        // so even errors are logged no higher than FINE.
        switch (logLevel) {
            case ERROR:
            case WARNING:
                level = Level.FINE;
                break;
            case INFO:
                level = Level.FINER;
                break;
            default:
                level = Level.FINEST;
                break;
        }
        // When the text cannot be used, it is not formatted and null is passed on. For example, a
        // DEBUG message is formatted only if the JUL logger accepts FINEST, whatever the tracer
        // state.
        log(logLevel, logLevel != LogLevel.DEBUG && tracer.isEnabled() || TraceLogger.logger.isLoggable(level) ? MessageFormat.format(format, args) : null);
    }

    public TracingLogger(TraceLogger tracer, TimeSource time) {
        // Both dependencies are required and each is checked for null.
        this.tracer = (TraceLogger) Preconditions3.checkNotNull(tracer, "tracer");
        this.time = (TimeSource) Preconditions3.checkNotNull(time, "time");
    }

    @Override // com.belrorix.camerakit.internal.AbstractLogger
    public final void log(LogLevel logLevel, String str) {
        NamedDescriptor namedDescriptor = this.tracer.logId;
        Level level;
        switch (logLevel) {
            case ERROR:
            case WARNING:
                level = Level.FINE;
                break;
            case INFO:
                level = Level.FINER;
                break;
            default:
                level = Level.FINEST;
                break;
        }
        // The JUL record is written under the tracer's log id whether or not tracing is enabled.
        if (TraceLogger.logger.isLoggable(level)) {
            TraceLogger.log(namedDescriptor, level, str);
        }
        LogLevel debug = LogLevel.DEBUG;
        // DEBUG messages never reach the trace report, even when tracing is enabled.
        if (logLevel != debug && this.tracer.isEnabled() && logLevel != debug) {
            TraceLogger traceLogger = this.tracer;
            ReportBuilder builder = new ReportBuilder();
            builder.description = str;
            TraceSeverity severity;
            // ERROR maps to CT_ERROR and WARNING to CT_WARNING; any other level that reaches this
            // point, such as INFO, maps to CT_INFO.
            switch (logLevel) {
                case ERROR:
                    severity = TraceSeverity.CT_ERROR;
                    break;
                case WARNING:
                    severity = TraceSeverity.CT_WARNING;
                    break;
                default:
                    severity = TraceSeverity.CT_INFO;
                    break;
            }
            builder.severity = severity;
            // The time source must be a SystemNanoClock2, or this cast fails.
            builder.timestampNanos = ((SystemNanoClock2) this.time).nanoTime();
            builder.build();
            // acquires and releases the tracer's lock
            synchronized (traceLogger.lock) {
            }
        }
    }
}
