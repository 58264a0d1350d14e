/*
 * NONE is stateless, so one shared lambda serves every caller.
 */
package com.belrorix.camerakit.internal;

/**
 * Shared log sinks. NONE drops every entry; SessionBuilder skips building messages for it.
 */
public abstract class LogSinks {
    public static final LogSink NONE = entry -> { };
}
