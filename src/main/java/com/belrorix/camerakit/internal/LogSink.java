/*
 * A single-method sink; each call receives one entry.
 */
package com.belrorix.camerakit.internal;

/**
 * Receives the SDK's log entries.
 */
public interface LogSink {
    void log(LogEntry2 entry);
}
