/*
 * Stream source whose createStream returns the shared EmptyObservable2 instead of building a
 * stream.
 */
package com.belrorix.camerakit.internal;

public final class EmptyStreamProvider implements StreamSource {
    public static final EmptyStreamProvider INSTANCE = new EmptyStreamProvider();

    @Override
    public final Observable2 createStream() {
        return EmptyObservable2.INSTANCE;
    }
}
