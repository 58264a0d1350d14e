/*
 * Audio playback service whose methods have no playback effect. The methods that take a track URI
 * only pass it to NullChecks, isPlaying always returns false, and setMainVolume ignores its
 * arguments. One shared INSTANCE is exposed.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.audio.AudioPlaybackService;

/** No-op implementation of audio playback facade. */
public final class NoOpAudioPlaybackService implements AudioPlaybackService {

  public static final NoOpAudioPlaybackService INSTANCE = new NoOpAudioPlaybackService();

  @Override
  public final void play(String trackUri, int trackOffsetMs) {
    // The URI check is the method's only action, so the parameter contract stays the same even
    // though nothing plays.
    NullChecks.checkNotNullParameter(trackUri, "trackUri");
  }

  @Override
  public final boolean isPlaying(String trackUri) {
    NullChecks.checkNotNullParameter(trackUri, "trackUri");
    return false;
  }

  @Override
  public final void stop(String trackUri, boolean isLoop) {
    NullChecks.checkNotNullParameter(trackUri, "trackUri");
  }

  @Override
  public final void setVolume(String trackUri, float volume) {
    NullChecks.checkNotNullParameter(trackUri, "trackUri");
  }

  @Override
  public final void setMainVolume(float volume, boolean ducked) {
  }
}
