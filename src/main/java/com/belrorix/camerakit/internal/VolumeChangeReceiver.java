/*
 * Broadcast receiver that forwards volume changes to its VolumeChangeObserver on the observer's
 * handler. volumeMode is set false in the only constructor, so each broadcast only posts an update
 * with -1. The stream path reads the stream type and volume extras and updates the muted state
 * only for the observer's stream.
 */
package com.belrorix.camerakit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class VolumeChangeReceiver extends BroadcastReceiver {
    public final VolumeChangeObserver owner;
    public final boolean volumeMode;

    public VolumeChangeReceiver(VolumeChangeObserver volumeChangeObserver) {
        this.owner = volumeChangeObserver;
        this.volumeMode = false;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!this.volumeMode) {
            Handler handler = this.owner.handler;
            VolumeChangeObserver volumeChangeObserver = this.owner;
            handler.post(() -> notifyVolumeUnknown(volumeChangeObserver));
            return;
        }
        // Each extra defaults to -1 when the intent lacks it.
        final int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
        final int streamVolume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1);
        Handler handler = this.owner.handler;
        final VolumeChangeReceiver receiver = this;
        handler.post(new Runnable() {
            @Override
            public final void run() {
                receiver.onVolumeChanged(streamType, streamVolume);
            }
        });
    }

    /**
     * Passes -1 in place of a volume value.
     */
    public static void notifyVolumeUnknown(VolumeChangeObserver owner) {
        owner.updateMutedState(-1);
    }

    private void onVolumeChanged(int volumeStream, int volume) {
        // Broadcasts for any other stream are ignored.
        if (volumeStream == this.owner.volumeStream) {
            this.owner.updateMutedState(volume);
        }
    }
}
