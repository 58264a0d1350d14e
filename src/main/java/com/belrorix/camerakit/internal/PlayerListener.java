/*
 * Player listener that declares onEvent as its own abstract method. It gives no-op default bodies
 * to the other callbacks, so implementers override only the ones they need. Callbacks marked
 * @Override come from PlayerEventListener. The unmarked ones, for position, playing state, volume
 * and readiness, are added here.
 */
package com.belrorix.camerakit.internal;

public interface PlayerListener extends PlayerEventListener {
    void onEvent(PlayerEvent event);
    @Override
    default void onLoadingChanged(boolean isLoading) {}
    default void onPositionChanged(int position, int duration) {}
    default void onIsPlayingChanged(boolean isPlaying) {}
    @Override
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}
    @Override
    default void onRepeatModeChanged(int repeatMode) {}
    @Override
    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
    @Override
    default void onSeekProcessed() {}
    @Override
    default void onRenderedFirstFrame() {}
    @Override
    default void onMetadata(Metadata metadata) {}
    default void onVolumeChanged(float volumeLevel) {}
    @Override
    default void onTracksChanged(ItemListHolder2 trackGroups) {}
    @Override
    default void onTimelineChanged(Timeline timeline, int reason) {}
    @Override
    default void onPositionDiscontinuity(PositionInfo oldPosition,
                                         PositionInfo newPosition, int reason) {}
    default void onReady() {}
}
