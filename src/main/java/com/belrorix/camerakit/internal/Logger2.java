/*
 * Holds one shared TraceWriter; trace passes its string straight to it.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.tracing.annotation.TraceMethod;

public abstract class Logger2 {

    public static final TraceWriter writer = new TraceWriter();

    @TraceMethod
    public static void trace(String s) {
        writer.write(s);
    }
}
