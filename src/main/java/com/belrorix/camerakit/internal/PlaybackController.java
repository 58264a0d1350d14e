package com.belrorix.camerakit.internal;

/**
 * Lifecycle callbacks plus release and volume control for a playback component.
 */
public interface PlaybackController {
    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void release();

    void setVolume(float volume);
}
