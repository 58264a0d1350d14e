/*
 * Codec registered under the name gzip that wraps streams in the JDK gzip classes: decompress
 * reads gzip data and compress writes it.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipCompressionCodec implements Registrar {

    @Override
    public final InputStream decompress(BufferInputStream bufferInputStream) throws IOException {
        // GZIPInputStream reads the gzip header during construction, so non-gzip input fails here
        // with an IOException.
        return new GZIPInputStream(bufferInputStream);
    }

    @Override
    public final OutputStream compress(ChunkedOutputStream chunkedOutputStream) throws IOException {
        return new GZIPOutputStream(chunkedOutputStream);
    }

    @Override
    public final String getName() {
        return "gzip";
    }
}
