package app.media.picker;

import java.io.Closeable;

import media.InputSource;

/**
 * A processor that inputs of an {@link InputSource} can be connected to.
 */
public interface Capability {

    /**
     * @return a {@link Closeable} for the connection.
     */
    Closeable connectInputSource(InputSource.Input input);
}
