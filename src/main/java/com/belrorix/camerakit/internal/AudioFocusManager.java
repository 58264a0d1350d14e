/*
 * Tracks and requests Android audio focus for a player and scales the player's volume by focus
 * state. requestFocus uses the player state, the stored gain and playWhenReady to decide whether
 * to request, keep or abandon focus. It uses AudioFocusRequest on API 26 and later and the older
 * stream-based call below that. Every state change goes through setFocusState, which derives a
 * volume multiplier. When that multiplier changes, it pushes the player's volume times the
 * multiplier to the renderers. One focus listener, built with the event handler, is reused for
 * every request.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import apicompat.ApiCheck;
import apicompat.LegalPromptConfig;

public final class AudioFocusManager {

    public AudioFocusRequest focusRequest;
    /**
     * Current focus state. It starts as AUDIOFOCUS_NONE and is changed only through setFocusState.
     */
    public int focusState;
    public final AudioFocusListener focusChangeListener;
    /**
     * Gain passed with each request. Only the value 1 lets requestFocus ask for focus, and
     * clearAudioAttributes resets it to 0.
     */
    public int focusGain;
    public final AudioManager audioManager;
    /**
     * Factor applied to the owner's volume: 0.2 while focusState is 3, otherwise 1.0.
     */
    public float volumeMultiplier = 1.0f;
    public ExtensionMarker stateListener;
    public AudioAttributes2 audioAttributes;

    public AudioFocusManager(Context context, Handler eventHandler, SurfaceCallbackDelegate listener) {
        // The service comes from the application context and must not be null.
        audioManager = (AudioManager) NullChecks.checkNotNull((AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        stateListener = listener;
        focusChangeListener = new AudioFocusListener(this, eventHandler);
        focusState = AudioManager.AUDIOFOCUS_NONE;
    }

    public final void setFocusState(int focusState) {
        if (this.focusState == focusState) {
            return;
        }
        this.focusState = focusState;

        // the ducked state plays at a reduced volume
        float volumeMultiplier;
        if (focusState == 3) {
            volumeMultiplier =
                    0.2f;
        } else {
            volumeMultiplier = 1.0f;
        }
        // Volume is pushed only when the multiplier really changes. For example, moving from NONE
        // to GAIN keeps 1.0 and sends nothing.
        if (this.volumeMultiplier == volumeMultiplier) {
            return;
        }
        this.volumeMultiplier = volumeMultiplier;
        if (stateListener != null) {
            // The listener is cast to SurfaceCallbackDelegate to reach its player, and any other
            // listener type throws ClassCastException. The value sent is volume times the new
            // multiplier, e.g. 0.5 × 0.2 = 0.1.
            PlayerImpl owner = ((SurfaceCallbackDelegate) stateListener).owner;

            // set volume operation
            owner.sendToRenderers(1, 2, owner.volume * owner.audioFocusManager.volumeMultiplier);
        }
    }

    @SuppressWarnings("deprecation")
    public final void abandonFocus() {
        // Nothing to release when focus was never gained or was already abandoned.
        if (focusState == AudioManager.AUDIOFOCUS_NONE) {
            return;
        }
        // On API 26 and later, the cached request is abandoned if one was built; older releases
        // abandon by listener.
        if (BuildInfo.SDK_INT >= 26) {
            if (focusRequest != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(focusChangeListener);
        }
        // Returning to NONE also restores a reduced multiplier to 1.0.
        setFocusState(AudioManager.AUDIOFOCUS_NONE);
    }

    public final void clearAudioAttributes() {
        // Clears only when attributes are set, and also resets focusGain so later requestFocus
        // calls take the abandon branch.
        if (!BuildInfo.areEqual(audioAttributes, /* other= */ null)) {
            audioAttributes = null;
            focusGain = 0;
        }
    }

    @SuppressWarnings("deprecation")
    public final int requestFocus(int playerState, boolean playWhenReady) {
        // For player state 1 or a gain other than 1, focus is dropped. The call then returns
        // GRANTED if playback is wanted, otherwise -1.
        if (playerState == 1 || focusGain != 1) {
            abandonFocus();
            return playWhenReady
                    ? AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                    : -1;
        }
        // Not wanting playback returns -1 without touching current focus.
        if (!playWhenReady) {
            return -1;
        }
        // Already holding GAIN, so no new request is made.
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        int focusRequestResult;
        if (BuildInfo.SDK_INT >= 26) {
            // The request is built once and cached in the field; later calls reuse it.
            AudioFocusRequest focusRequest = this.focusRequest;
            if (focusRequest == null) {
                AudioFocusRequest.Builder builder;
                if (focusRequest == null) {
                    ApiCheck.verify();
                    builder = apicompat.FocusRequestBuilderFactory.newBuilder(focusGain);
                } else {
                    ApiCheck.verify();
                    builder = LegalPromptConfig.newBuilder(this.focusRequest);
                }
                // Pausing instead of ducking is enabled only for attributes whose content type is
                // 1.
                boolean playbackDelayed = audioAttributes != null && audioAttributes.contentType == 1;
                this.focusRequest =
                        builder
                                .setAudioAttributes(audioAttributes.toPlatformAttributes())
                                .setWillPauseWhenDucked(playbackDelayed)
                                .setOnAudioFocusChangeListener(focusChangeListener)
                                .build();
            }
            focusRequestResult = audioManager.requestAudioFocus(this.focusRequest);
        } else {
            // Before API 26, the attributes' usage is converted to a legacy stream type and the
            // gain is passed directly.
            focusRequestResult =
                    audioManager.requestAudioFocus(
                            focusChangeListener,
                            BuildInfo.getStreamType(
                                    audioAttributes.usage),
                            focusGain);
        }

        // A denied request sets NONE and returns -1. A granted one sets GAIN, which leaves the
        // multiplier at 1.0.
        if (focusRequestResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            setFocusState(AudioManager.AUDIOFOCUS_NONE);
            return -1;
        }

        setFocusState(AudioManager.AUDIOFOCUS_GAIN);
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
