package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * A set of input streams with their lengths.
 */
public final class InputStreamSet implements Closeable {

    /**
     * Streams and lengths correspond by index. Both arrays are stored as passed.
     */
    public final InputStream[] streams;

    /**
     * The length of each stream.
     */
    public final long[] lengths;

    public InputStreamSet(InputStream[] streams, long[] lengths) {
        this.streams = streams;
        this.lengths = lengths;
    }

    /**
     * Returns the first of the input streams.
     */
    public final InputStream getFirstStream() {
        // Throws ArrayIndexOutOfBoundsException when the array is empty.
        return streams[0];
    }

    /**
     * Closes all the input streams, ignoring checked failures.
     */
    @Override
    public final void close() {
        for (InputStream inputStream : streams) {
            Charset charset = IoHelper.CHARSET;
            // Null entries are skipped.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (RuntimeException e) {
                    // A RuntimeException propagates and leaves later streams unclosed. Checked
                    // exceptions are swallowed, so closing continues.
                    throw e;
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }
}
