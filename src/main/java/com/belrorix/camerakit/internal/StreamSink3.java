/*
 * Interface for a byte sink that accepts single bytes or whole input streams, with ready, flush
 * and close operations and a variant configured from a Registrar.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;

public interface StreamSink3 {
    boolean isReady();

    void close();

    void feed(InputStream inputStream);

    void flush();

    void writeByte(int i);

    StreamSink3 withOptions(Registrar registrar);
}
