/*
 * Checked exception for a failed AudioTrack initialization; it keeps the format info and whether
 * the failure can be recovered.
 */
package com.belrorix.camerakit.internal;

public final class AudioTrackInitException extends Exception {
    public final boolean recoverable;
    public final FormatInfo config;

    public AudioTrackInitException(int resultCode, int sampleRate, int channels, int encoding, FormatInfo config, boolean recoverable, RuntimeException cause) {
        // For example, resultCode 3, 48000, 1, 2 with recoverable true gives the message
        // "AudioTrack init failed 3 Config(48000, 1, 2) (recoverable)".
        super(new StringBuilder("AudioTrack init failed ").append(resultCode).append(" Config(").append(sampleRate).append(", ").append(channels).append(", ").append(encoding).append(")").append(recoverable ? " (recoverable)" : "").toString(), cause);
        this.recoverable = recoverable;
        this.config = config;
    }
}
