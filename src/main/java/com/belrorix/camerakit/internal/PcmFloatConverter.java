/*
 * Converts three-byte or four-byte little-endian integer audio samples into four-byte floats. Each
 * sample's bytes are assembled into a signed int, scaled by a fixed factor and written out as
 * float bits. onConfigure accepts three encodings and reports encoding 4 as the output for the two
 * integer ones.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatConverter extends AudioProcessorBase {

    public static final int FLOAT_NAN_INT_BITS = Float.floatToIntBits(Float.NaN);

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int size = limit - position;
        // The encoding accepted in onConfigure decides the input sample width, and any encoding
        // other than the two integer ones throws here.
        int encoding = this.inputFormat.encoding;
        ByteBuffer output;
        if (encoding != 536870912) {
            if (encoding != 805306368) {
                throw new IllegalStateException();
            }
            // Four-byte little-endian samples.
            output = replaceOutputBuffer(size);
            for (; position < limit; position += 4) {
                // Bytes are read by absolute index, lowest first, so the buffer's position does
                // not move inside the loop.
                int floatBits = Float.floatToIntBits((float) ((byteBuffer.get(position) & 0xff
                        | (byteBuffer.get(position + 1) & 0xff) << 8 | (byteBuffer.get(position + 2) & 0xff) << 16
                        | (byteBuffer.get(position + 3) & 0xff) << 24) * 4.656612875245797e-10));
                // NaN results are written as zero.
                if (floatBits == FLOAT_NAN_INT_BITS) {
                    floatBits = Float.floatToIntBits(0.0f);
                }
                output.putInt(floatBits);
            }
        } else {
            // Three-byte little-endian samples widened to four bytes.
            output = replaceOutputBuffer(size / 3 * 4);
            for (; position < limit; position += 3) {
                // The three bytes fill bits 8 to 31 and bits 0 to 7 stay zero, so the top byte
                // carries the sign just as in the four-byte case.
                int floatBits = Float.floatToIntBits((float) (((byteBuffer.get(position) & 0xff) << 8
                        | (byteBuffer.get(position + 1) & 0xff) << 16 | (byteBuffer.get(position + 2) & 0xff) << 24)
                        * 4.656612875245797e-10));
                if (floatBits == FLOAT_NAN_INT_BITS) {
                    floatBits = Float.floatToIntBits(0.0f);
                }
                output.putInt(floatBits);
            }
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) output).flip();
    }

    @Override
    public final AudioFormatSpec onConfigure(AudioFormatSpec format) throws UnsupportedFormatException {
        int encoding = format.encoding;
        if (encoding != 536870912 && encoding != 805306368 && encoding != 4) {
            throw new UnsupportedFormatException(format);
        }
        // Input already in encoding 4 returns NOT_SET; for the other two, sample rate and channel
        // count are kept and only the encoding becomes 4.
        return encoding != 4 ? new AudioFormatSpec(format.sampleRate, format.channelCount, 4) : AudioFormatSpec.NOT_SET;
    }
}
