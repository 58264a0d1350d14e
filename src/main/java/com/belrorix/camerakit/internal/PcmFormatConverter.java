/*
 * Converts queued audio samples from several input encodings into two-byte samples. It sizes an
 * output buffer from the input length, rewrites each sample, then marks the input consumed and
 * flips the output for reading. onConfigure decides which encodings are accepted and what format
 * results.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFormatConverter extends AudioBufferProcessor {
    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Output size from input bytes: one byte becomes two, four become two, two stay two and
        // three become two; e.g. 12 input bytes under encoding 536870912 give (12/3)*2 = 8.
        int i = limit - position;
        switch (inputFormat.encoding) {
            case 3:
                i *= 2;
                break;
            case 4:
                i /= 2;
                break;
            case 268435456:
                break;
            case 536870912:
                i = (i / 3) * 2;
                break;
            case 805306368:
                i /= 2;
                break;
            default:
                throw new IllegalStateException();
        }
        ByteBuffer output = replaceOutputBuffer(i);
        switch (inputFormat.encoding) {
            case 3:
                // Shifts each unsigned byte down by 128 into the high byte with a zero low byte,
                // e.g. 0xFF becomes 0x00 0x7F.
                while (position < limit) {
                    output.put((byte) 0);
                    output.put((byte) ((byteBuffer.get(position) & 255) - 128));
                    position++;
                }
                break;
            case 4:
                while (position < limit) {
                    float f = byteBuffer.getFloat(position);
                    // Value is read but not used.
                    int sdkInt = PlatformUtil.SDK_INT;
                    // Clamps to [-1, 1], scales by 32767 and writes the low byte first, e.g. 0.5
                    // becomes 16383.
                    short s = (short) (int) (Math.max(-1.0F, Math.min(f, 1.0F)) * 32767.0F);
                    output.put((byte) (s & 0xff));
                    output.put((byte) (s >> 8 & 0xff));
                    position += 4;
                }
                break;
            case 268435456:
                while (position < limit) {
                    // Swaps the two bytes of each sample.
                    output.put(byteBuffer.get(position + 1));
                    output.put(byteBuffer.get(position));
                    position += 2;
                }
                break;
            case 536870912:
                while (position < limit) {
                    // Keeps the last two of each three bytes and drops the first.
                    output.put(byteBuffer.get(position + 1));
                    output.put(byteBuffer.get(position + 2));
                    position += 3;
                }
                break;
            case 805306368:
                while (position < limit) {
                    // Keeps the last two of each four bytes.
                    output.put(byteBuffer.get(position + 2));
                    output.put(byteBuffer.get(position + 3));
                    position += 4;
                }
                break;
            default:
                throw new IllegalStateException();
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) output).flip();
    }

    @Override
    public final PcmAudioFormat onConfigure(PcmAudioFormat format) throws UnsupportedAudioFormatException {
        int encoding = format.encoding;
        if (encoding == 3 || encoding == 2 || encoding == 268435456 || encoding == 536870912 || encoding == 805306368 || encoding == 4) {
            return encoding != 2 ? new PcmAudioFormat(format.sampleRate, format.channelCount, 2) : PcmAudioFormat.NOT_SET;
        }
        throw new UnsupportedAudioFormatException(format);
    }
}
