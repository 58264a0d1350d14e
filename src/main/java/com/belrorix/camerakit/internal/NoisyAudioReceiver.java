/*
 * Broadcast receiver that, on the AUDIO_BECOMING_NOISY action, posts itself to the handler and
 * ignores every other action. When the handler runs it, it calls updatePlayback on the listener's
 * owner, but only while the controller's receiverRegistered flag is true.
 */
package com.belrorix.camerakit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/** Broadcast receiver that reacts when audio output is becoming noisy. */
public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {

    public final NoisyAudioController controller;
    public final Handler handler;
    public final NoisyAudioListener listener;

    public NoisyAudioReceiver(NoisyAudioController player, Handler handler, SurfaceCallbackDelegate listener) {
        super();
        this.controller = player;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.media.AUDIO_BECOMING_NOISY".equals(action)) {
            // Posting moves the playback update off the broadcast callback and onto the handler's
            // thread.
            handler.post(this);
        }
    }

    @Override
    public final void run() {
        // The flag is read when the posted task runs, not when the broadcast arrives, so a task
        // queued before the flag was cleared does nothing.
        if (controller.receiverRegistered) {
            ((SurfaceCallbackDelegate) listener).owner.updatePlayback(-1, 3, false);
        }
    }
}
