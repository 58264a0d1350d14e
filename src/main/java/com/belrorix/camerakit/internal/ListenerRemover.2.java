/*
 * When run, removes one RunningStatistics listener from the player's listener collection, using
 * the references captured at construction.
 */
package com.belrorix.camerakit.internal;

public final class ListenerRemover implements Task {

    public final DefaultAudioPlayer player;
    public final RunningStatistics statistics;

    public ListenerRemover(final DefaultAudioPlayer player, final RunningStatistics statistics) {
        this.player = player;
        this.statistics = statistics;
    }

    @Override
    public final void run() {
        this.player.listeners.remove(this.statistics);
    }
}
