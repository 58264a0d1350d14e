/*
 * Callback interface for audio decoding events: input and output format changes, playback
 * position, underruns, decoder setup, release and errors, sink errors, format mapping and
 * skip-silence changes.
 */
package com.belrorix.camerakit.internal;

public interface DecoderEventListener {
   void onAudioInputFormat(DecoderStats stats);

   void onAudioOutputFormat(DecoderStats stats);

   void onAudioPositionAdvancing(long positionMs);

   void onAudioUnderrun(int size, long durationMs, long elapsedMs);

   void onAudioDecoderReleased(String decoderName);

   void onAudioDecoderError(Exception error);

   void onAudioFormatMapped(TrackFormat format, DecoderReuseInfo reuseInfo);

   void onAudioSinkError(Exception error);

   void onDecoderInitialized(long startMs, long durationMs, String decoderName);

   void onSkipSilenceChanged(boolean enabled);
}
