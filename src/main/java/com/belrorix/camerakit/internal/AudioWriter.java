/*
 * Writes PCM audio read from an input into a track output as timestamped samples. The constructor
 * checks that the block alignment equals channels times bytes per sample. It then derives a buffer
 * of about a tenth of a second and the format that each onPacket call sends. consume pulls bytes
 * into that buffer and emits the whole blocks it holds as one sample. The sample time comes from
 * the frames written since the last seek, and seek resets that timeline.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class AudioWriter implements SampleSink {
    public int bufferedBytes;
    public final int bufferSize;
    public long frameCount;
    public final FormatInfo formatInfo;
    public final EmptyMarker5 output;
    public final PcmFormat pcmFormat;
    public long startTimeUs;
    public final TrackOutput2 trackOutput;

    public AudioWriter(EmptyMarker5 emptyMarker5, SampleTrackOutput sampleTrackOutput, PcmFormat pcmFormat2, String str, int i) throws ParserException {
        this.output = emptyMarker5;
        this.trackOutput = sampleTrackOutput;
        this.pcmFormat = pcmFormat2;
        int i2 = pcmFormat2.blockAlign;
        // Bytes per frame; for example, 2 channels of 16 bits give 4.
        int i3 = (pcmFormat2.channels * pcmFormat2.bitsPerSample) / 8;
        if (i2 != i3) {
            throw ParserException.createForMalformed("Expected block size: " + i3 + "; got: " + pcmFormat2.blockAlign, null);
        }
        // Bytes per second; for example, 48000 Hz times 4 bytes gives 192000, so the bitrate is
        // 1536000 and the buffer is max(4, 19200) = 19200 bytes.
        int i4 = pcmFormat2.frameRate * i3;
        int i5 = i4 * 8;
        // The lower bound of one block keeps the buffer from being smaller than a frame at very
        // low rates.
        int max = Math.max(i3, i4 / 10);
        this.bufferSize = max;
        this.formatInfo = new FormatBuilder().setSampleMimeType(str).setAverageBitrate(i5).setPeakBitrate(i5).setMaxInputSize(max).setChannelCount(pcmFormat2.channels).setSampleRate(pcmFormat2.frameRate).setPcmEncoding(i).build();
    }

    public final void seek(long j) {
        this.startTimeUs = j;
        this.bufferedBytes = 0;
        this.frameCount = 0;
    }

    public final void onPacket(int i, long j) {
        ((PacketWriter) this.output).write(new Packet(this.pcmFormat, 1, i, j));
        this.trackOutput.format(this.formatInfo);
    }

    public final boolean consume(ScopedMarker2 scopedMarker2, long j) throws IOException {
        long j2 = j;
        while (true) {
            // A sample is flushed once the requested bytes are used up or the buffer is full.
            if (j2 <= 0 || this.bufferedBytes >= this.bufferSize) {
                PcmFormat pcmFormat2 = this.pcmFormat;
                int i = pcmFormat2.blockAlign;
                int i2 = this.bufferedBytes / i;
                if (i2 > 0) {
                    // The frames written so far are scaled to microseconds; for example, 48000
                    // frames at 48000 Hz add 1000000 µs to startTimeUs.
                    long j3 = this.startTimeUs + BuildInfo.scaleTimestamp(this.frameCount, 1000000, (long) pcmFormat2.frameRate);
                    int i3 = i2 * i;
                    // Bytes that do not form a whole block stay pending for the next call. For
                    // example, 19202 buffered bytes with 4-byte blocks emit 4800 frames (19200
                    // bytes) and keep 2.
                    int i4 = this.bufferedBytes - i3;
                    this.trackOutput.sampleMetadata(j3, 1, i3, i4, null);
                    this.frameCount += (long) i2;
                    this.bufferedBytes = i4;
                }
                // Returns true only when the requested length was fully consumed or the input
                // ended.
                return j2 <= 0;
            }
            // Reads no more than the room left in the buffer and no more than remains to be
            // consumed.
            int min = (int) Math.min((long) (this.bufferSize - this.bufferedBytes), j2);
            int sampleDataFromInput = this.trackOutput.sampleDataFromInput(scopedMarker2, min, true);
            // A result of -1 marks end of input and is treated as nothing left to read.
            if (sampleDataFromInput == -1) {
                j2 = 0;
            } else {
                this.bufferedBytes += sampleDataFromInput;
                j2 -= (long) sampleDataFromInput;
            }
        }
    }
}
