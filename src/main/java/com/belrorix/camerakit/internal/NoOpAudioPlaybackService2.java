/*
 * Audio playback service that does nothing: every method ignores its arguments, getters return 0,
 * operations that report success return false, and the rest return at once. It holds no state, so
 * the shared INSTANCE can serve any number of callers.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.audio.AudioTrackStateCallback;
import com.dalmenix.sdk.audio.ScenariumAudioPlaybackService;

public final class NoOpAudioPlaybackService2 implements ScenariumAudioPlaybackService {
    public static final NoOpAudioPlaybackService2 INSTANCE = new NoOpAudioPlaybackService2();

    /**
     * Nothing is released, since open never creates a track.
     */
    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final void close(int trackId) {
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final void closeAll() {
    }

    /**
     * Returns 0 for every track id, including ids never opened.
     */
    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final float getDuration(int trackId) {
        return 0.0f;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final float getPan(int trackId) {
        return 0.0f;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final float getPosition(int trackId) {
        return 0.0f;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final float getVolume(int trackId) {
        return 0.0f;
    }

    /**
     * Reports false even right after play, so playback never appears to start.
     */
    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final boolean isPlaying(int trackId) {
        return false;
    }

    /**
     * Every path gets track id 0, and the callback is neither stored nor invoked.
     */
    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final int open(String path, AudioTrackStateCallback audioTrackStateCallback) {
        return 0;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final boolean pause(int trackId) {
        return false;
    }

    /**
     * Returns false whatever playCount is, so callers see every play request fail.
     */
    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final boolean play(int trackId, int playCount) {
        return false;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final boolean resume(int trackId) {
        return false;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final void setMainVolume(float volume, boolean flag) {
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final void setPan(int trackId, float pan) {
    }

    /**
     * Returns false for any position, so seeking always reports failure.
     */
    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final boolean setPosition(int trackId, float position) {
        return false;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final void setVolume(int trackId, float volume) {
    }

    /**
     * Holds no state, so shutdown and start can be called in any order and any number of times.
     */
    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final void shutdownService() {
    }

    /**
     * Does not need to run before any other method, since none of them depends on it.
     */
    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final void startService() {
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final boolean stop(int trackId) {
        return false;
    }
}
