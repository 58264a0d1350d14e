/*
 * Closeable source contract that reads into an okio Buffer with a long count and exposes an okio
 * Timeout.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;

public interface Source3 extends Closeable {
    long read(Buffer buffer2, long j);

    Timeout timeout();
}
