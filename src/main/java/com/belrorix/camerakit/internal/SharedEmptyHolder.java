/*
 * Provides one shared CaptureSettings instance built from a new PlaybackState and the value 0.
 */
package com.belrorix.camerakit.internal;

public final class SharedEmptyHolder extends CaptureSettings {
    public static final SharedEmptyHolder INSTANCE = new SharedEmptyHolder(new PlaybackState());

    public SharedEmptyHolder(PlaybackState copyState) {
        super(copyState, 0);
    }
}
