/*
 * Drops leadingFrames frames from the start of the audio and holds the latest trailingFrames
 * frames back in trailingBuffer. Bytes are released only once later input pushes them out.
 * configure accepts only encoding 2 and marks the processor active. flush then sizes the skip
 * count and the hold buffer from the input format. Held bytes are emitted by getOutput once the
 * base reports ended, unless queueEndOfStream discarded them while active and added them to
 * trimmedFrames.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class TrimmingAudioProcessor extends AudioProcessorBase {

    public int leadingFrames;
    public int trailingFrames;
    /**
     * Set by configure; the next flush consumes it to rebuild the buffers for the new format.
     */
    public boolean active;
    /**
     * Bytes still to drop from the start of the stream.
     */
    public int skipBytesRemaining;
    /**
     * Number of valid bytes at the front of trailingBuffer, oldest first.
     */
    public int bufferedBytes;
    /**
     * Running count of frames dropped, from both the start and discarded held bytes.
     */
    public long trimmedFrames;
    public byte[] trailingBuffer = BuildInfo.EMPTY_BYTE_ARRAY;

    @Override // com.belrorix.camerakit.internal.AudioProcessorBase
    public final AudioFormatInfo configure(AudioFormatInfo format) throws UnsupportedAudioFormatException {
        // Only encoding 2 is accepted
        if (format.encoding != 2) {
            throw new UnsupportedAudioFormatException(format);
        }
        this.active = true;
        // With both counts zero the processor returns NOT_SET instead of the accepted format.
        return this.leadingFrames == 0 && this.trailingFrames == 0 ? AudioFormatInfo.NOT_SET : format;
    }

    @Override // com.belrorix.camerakit.internal.AudioProcessorBase
    public final void flush() {
        // For example, trailingFrames 100 at 4 bytes per frame gives a 400-byte hold buffer, and
        // leadingFrames 50 gives 200 bytes to skip. bufferedBytes is cleared on every flush.
        if (this.active) {
            this.active = false;
            int frames = this.trailingFrames;
            int bytesPerFrame = inputAudioFormat.bytesPerFrame;
            this.trailingBuffer = new byte[frames * bytesPerFrame];
            this.skipBytesRemaining = this.leadingFrames * bytesPerFrame;
        }
        this.bufferedBytes = 0;
    }

    @Override // com.belrorix.camerakit.internal.AudioProcessorBase
    public final void reset() {
        this.trailingBuffer = BuildInfo.EMPTY_BYTE_ARRAY;
    }

    @Override // com.belrorix.camerakit.internal.AudioProcessorBase
    public final boolean isEnded() {
        // Reports ended only after the held bytes have been emitted.
        return super.isEnded() && this.bufferedBytes == 0;
    }

    @Override // com.belrorix.camerakit.internal.AudioProcessorBase
    public final void queueEndOfStream() {
        if (this.active) {
            int pending = this.bufferedBytes;
            if (pending > 0) {
                // For example, 400 held bytes at 4 bytes per frame add 100 trimmed frames.
                this.trimmedFrames += pending / inputAudioFormat.bytesPerFrame;
            }
            this.bufferedBytes = 0;
        }
    }

    @Override // com.belrorix.camerakit.internal.AudioProcessorBase
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }
        // For example, 1000 input bytes with 200 still to skip drops 200 and leaves 800.
        int min = Math.min(remaining, this.skipBytesRemaining);
        this.trimmedFrames += min / inputAudioFormat.bytesPerFrame;
        this.skipBytesRemaining -= min;
        ((Buffer) byteBuffer).position(position + min);
        // While skipping is unfinished, the whole input was consumed by the skip.
        if (this.skipBytesRemaining > 0) {
            return;
        }
        int inputSize = remaining - min;
        // Output size is everything beyond what must stay held. For example, 400 held plus 800 new
        // against a 400-byte buffer gives 800.
        int length = (this.bufferedBytes + inputSize) - this.trailingBuffer.length;
        ByteBuffer outputBuffer = replaceOutputBuffer(length);
        int sdkInt = BuildInfo.SDK_INT;
        // Oldest held bytes go out first. In the example, all 400 held bytes are emitted, then 400
        // from the input, and the remaining 400 input bytes become the new held tail.
        int max = Math.max(0, Math.min(length, this.bufferedBytes));
        outputBuffer.put(this.trailingBuffer, 0, max);
        int maxFromInput = Math.max(0, Math.min(length - max, inputSize));
        ((Buffer) byteBuffer).limit(byteBuffer.position() + maxFromInput);
        outputBuffer.put(byteBuffer);
        ((Buffer) byteBuffer).limit(limit);
        int leftover = inputSize - maxFromInput;
        int newBufferedBytes = this.bufferedBytes - max;
        this.bufferedBytes = newBufferedBytes;
        byte[] buffer = this.trailingBuffer;
        // Moves the still-held bytes to the front before the leftover input is appended after
        // them.
        System.arraycopy(buffer, max, buffer, 0, newBufferedBytes);
        byteBuffer.get(this.trailingBuffer, this.bufferedBytes, leftover);
        this.bufferedBytes += leftover;
        ((Buffer) outputBuffer).flip();
    }

    @Override // com.belrorix.camerakit.internal.AudioProcessorBase
    public final ByteBuffer getOutput() {
        if (super.isEnded()) {
            int pending = this.bufferedBytes;
            if (pending > 0) {
                ((Buffer) replaceOutputBuffer(pending).put(this.trailingBuffer, 0, this.bufferedBytes)).flip();
                this.bufferedBytes = 0;
            }
        }
        return super.getOutput();
    }
}
