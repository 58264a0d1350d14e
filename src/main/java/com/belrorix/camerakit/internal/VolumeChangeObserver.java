/*
 * Tracks the volume and mute state of one audio stream and updates the listener's owner when they
 * change. The constructor caches the mute state of stream 3 and registers a receiver for
 * volume-change broadcasts. onStreamChanged switches the stream, refreshes the mute state and
 * recomputes the owner's mode. updateMutedState compares fresh readings with the cached muted flag
 * before walking the owner's listeners.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.concurrent.CopyOnWriteArraySet;

public final class VolumeChangeObserver {
    public final Context context;
    public final Handler handler;
    public final ListenerHolder listener;
    public final ConfigurationMarker volumeStrategy;
    public VolumeChangeReceiver receiver;
    public int volumeStream;
    public boolean muted;

    public VolumeChangeObserver(Context context, Handler handler, VolumeStrategy volumeStrategy, SurfaceCallbackDelegate listener) {
        // The application context is the one the receiver is registered on.
        this.context = context.getApplicationContext();
        this.handler = handler;
        this.listener = listener;
        this.volumeStream = 3;
        this.volumeStrategy = volumeStrategy;
        // The volume read here is discarded; only the mute state is cached.
        volumeStrategy.getVolume(3);
        this.muted = volumeStrategy.isMuted(this.volumeStream);
        VolumeChangeReceiver receiver = new VolumeChangeReceiver(this);

        IntentFilter filter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        try {
            this.context.registerReceiver(receiver, filter);
            this.receiver = receiver;
        } catch (RuntimeException e) {
            Logs.logError(e);
        }
    }

    public final void onStreamChanged(int i) {
        if (this.volumeStream == i) {
            return;
        }
        this.volumeStream = i;
        // Passing -1 makes updateMutedState read the new stream's volume and mute state.
        updateMutedState(-1);
        SurfaceCallbackDelegate delegate = (SurfaceCallbackDelegate) this.listener;
        // The mode is derived from the owner's currentStream, not from the stream just stored
        // here.
        VolumeMode volumeMode = VolumeState.modeFor(delegate.owner.currentStream);
        if (!volumeMode.equals(delegate.owner.currentMode)) {
            VolumeState owner = delegate.owner;
            owner.currentMode = volumeMode;
            for (PlayerListener playerListener : (CopyOnWriteArraySet<PlayerListener>) owner.listeners) {
                playerListener.getClass();
            }
        }
    }

    // -1 re-reads the state of the current stream
    public final void updateMutedState(int mode) {
        int volume;
        // With an explicit level, volume equals mode, so only a change of the muted flag (muted
        // means mode 0) counts: mode 5 while muted clears the flag. With -1, any read volume other
        // than -1 passes the first test.
        if (mode == -1) {
            ConfigurationMarker strategy = this.volumeStrategy;
            int stream = this.volumeStream;

            volume = ((VolumeStrategy) strategy).getVolume(stream);
        } else {
            volume = mode;
        }

        boolean isMuted;
        if (mode == -1) {
            ConfigurationMarker strategy = this.volumeStrategy;
            int stream = this.volumeStream;

            isMuted = ((VolumeStrategy) strategy).isMuted(stream);
        } else {
            isMuted = mode == 0;
        }

        if (mode != volume || this.muted != isMuted) {
            this.muted = isMuted;
            for (PlayerListener playerListener : (CopyOnWriteArraySet<PlayerListener>) ((SurfaceCallbackDelegate) this.listener).owner.listeners) {
                playerListener.getClass();
            }
        }
    }
}
