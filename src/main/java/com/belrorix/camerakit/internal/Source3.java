package com.belrorix.camerakit.internal;

import java.io.Closeable;

public interface Source3 extends Closeable {
    long read(Buffer2 buffer2, long j);

    Timeout timeout();
}
