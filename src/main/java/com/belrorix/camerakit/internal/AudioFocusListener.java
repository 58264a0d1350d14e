/*
 * Receives audio focus changes from AudioManager, reposts each one onto the given Handler, and
 * there turns it into a focus state on AudioFocusManager and a call to p on the player reached
 * through the manager's listener c. Gain, permanent loss, transient loss and duckable loss each
 * take their own branch; unknown codes are only logged.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager focusManager;
    public final Handler handler;

    public AudioFocusListener(AudioFocusManager audioFocusManager, Handler handler) {
        this.focusManager = audioFocusManager;
        this.handler = handler;
    }

    /**
     * Codes follow AudioManager: 1 is gain, -1 loss, -2 transient loss, -3 transient loss that may
     * duck.
     */
    private void handleFocusChange(int focusChange) {
        AudioFocusManager audioFocusManager = this.focusManager;
        if (focusChange != -3 && focusChange != -2) {
            if (focusChange != -1) {
                if (focusChange != 1) {
                    audioFocusManager.getClass();
                    Log.w("AudioFocusManager", "Unknown focus change type: " + focusChange);
                    return;
                }
                // Gain records state 1 and then calls p(1, 1, playWhenReady) on the player.
                audioFocusManager.setFocusState(1);
                ExtensionMarker extensionMarker2 = audioFocusManager.c;
                if (extensionMarker2 != null) {
                    SurfaceCallbackDelegate surfaceCallbackDelegate = (SurfaceCallbackDelegate) extensionMarker2;
                    wq3 player = surfaceCallbackDelegate.owner;
                    player.B();
                    surfaceCallbackDelegate.owner.p(1, 1, player.d.A.l);
                }
                return;
            }
            // Permanent loss calls p(-1, 2 if playWhenReady else 1, playWhenReady) and then b on
            // the manager, without setting a state here.
            ExtensionMarker extensionMarker3 = audioFocusManager.c;
            if (extensionMarker3 != null) {
                SurfaceCallbackDelegate surfaceCallbackDelegate2 = (SurfaceCallbackDelegate) extensionMarker3;
                wq3 player2 = surfaceCallbackDelegate2.owner;
                player2.B();
                boolean playWhenReady = player2.d.A.l;
                surfaceCallbackDelegate2.owner.p(-1, !playWhenReady ? 1 : 2, playWhenReady);
            }
            audioFocusManager.b();
            return;
        }
        // A -3 change follows the -2 path only when the attributes exist and their a equals 1;
        // otherwise it just records state 3 and the player is not told.
        if (focusChange != -2) {
            fm5 audioAttributes = audioFocusManager.d;
            if (audioAttributes == null || audioAttributes.a != 1) {
                audioFocusManager.setFocusState(3);
                return;
            }
        }
        ExtensionMarker extensionMarker = audioFocusManager.c;
        if (extensionMarker != null) {
            SurfaceCallbackDelegate surfaceCallbackDelegate3 = (SurfaceCallbackDelegate) extensionMarker;
            wq3 player3 = surfaceCallbackDelegate3.owner;
            player3.B();
            boolean playWhenReady = player3.d.A.l;
            // Example: -2 while playWhenReady is true calls p(0, 2, true) and then records state
            // 2.
            surfaceCallbackDelegate3.owner.p(0, playWhenReady ? 2 : 1, playWhenReady);
        }
        audioFocusManager.setFocusState(2);
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        AudioFocusListener listener = this;
        // Posting makes the handling run on the handler's thread rather than the caller's.
        this.handler.post(() -> listener.handleFocusChange(focusChange));
    }
}
