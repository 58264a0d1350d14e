/*
 * Audio sink that discards every buffer. It only null-checks the data and the format, so a null
 * still throws; use the shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class NoOpAudioSink implements AudioSink {
    public static final NoOpAudioSink INSTANCE = new NoOpAudioSink();

    @Override
    public final void onAudioData(Object audioData, int audioDataLengthInBytes, AudioFormatInfo audioFormatInfo) {
        NullChecks.checkNotNullParameter(audioData, "audioData");
        NullChecks.checkNotNullParameter(audioFormatInfo, "audioFormat");
    }
}
