/*
 * FLAC extractor that reads packets one at a time. The first packet builds the audio format from a
 * FlacStreamInfo parsed at offset 17. A metadata block of type 3 adds a seek table and seek map.
 * The first packet starting with 0xFF publishes that seek map and returns false. a(ByteReader)
 * derives each frame's sample count from its header code.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collections;

public final class FlacExtractor extends ExtractorBase {
    public FlacStreamInfo streamInfo;
    public SeekMapAdapter seeker;

    @Override
    public final void c(boolean z) {
        int i;
        // A full reset sets h to 0, zeroes f, replaces j and drops the stream info and seeker; a
        // partial reset sets h to 1 and keeps them, and both reset e to -1 and g to 0.
        if (z) {
            this.j = new ConfigHolder3();
            this.f = 0L;
            i = 0;
        } else {
            i = 1;
        }
        this.h = i;
        this.e = -1L;
        this.g = 0L;
        if (z) {
            this.streamInfo = null;
            this.seeker = null;
        }
    }

    @Override
    public final boolean d(ByteReader byteReader, long j, ConfigHolder3 configHolder3) {
        FlacStreamInfo flacStreamInfo = this.streamInfo;
        boolean z = true;
        // While no stream info is held, the packet is taken as the stream info header, and its
        // bytes from index 9 up to the reader's c become the single initialization-data entry.
        if (flacStreamInfo == null) {
            FlacStreamInfo flacStreamInfo2 = new FlacStreamInfo(byteReader.a, 17);
            this.streamInfo = flacStreamInfo2;
            byte[] copyOfRange = Arrays.copyOfRange(byteReader.a, 9, byteReader.c);
            // Index 4 of the copy is overwritten with Byte.MIN_VALUE, which sets the top bit and
            // clears the rest; the reader's own buffer is left untouched.
            copyOfRange[4] = Byte.MIN_VALUE;
            int i = flacStreamInfo2.d;
            // A zero or negative value from the stream info's d field is replaced by -1 before it
            // goes into the format.
            if (i <= 0) {
                i = -1;
            }
            FormatBuilder lp = new FormatBuilder();
            lp.k = "audio/flac";
            lp.l = i;
            lp.x = flacStreamInfo2.g;
            lp.y = flacStreamInfo2.e;
            lp.m = Collections.singletonList(copyOfRange);
            lp.i = null;
            configHolder3.cameraConfig = new FormatInfo(lp);
        } else if ((byteReader.a[0] & Byte.MAX_VALUE) == 3) {
            SeekTable a = SeekTableParser.a(byteReader);
            FlacStreamInfo flacStreamInfo3 = this.streamInfo;
            long j2 = flacStreamInfo3.g;
            FlacStreamInfo flacStreamInfo4 = new FlacStreamInfo(flacStreamInfo3.a, flacStreamInfo3.b, flacStreamInfo3.c, flacStreamInfo3.d, flacStreamInfo3.e, j2, flacStreamInfo3.h, flacStreamInfo3.j, a, flacStreamInfo3.l);
            this.streamInfo = flacStreamInfo4;
            this.seeker = new SeekMapAdapter(flacStreamInfo4, a);
        } else if (byteReader.a[0] == -1) {
            SeekMapAdapter seekMapAdapter = this.seeker;
            if (seekMapAdapter != null) {
                seekMapAdapter.lastSeekOffset = j;
                configHolder3.sessionState = seekMapAdapter;
            }
            FormatInfo formatInfo = configHolder3.cameraConfig;
            // getClass() throws NullPointerException if configHolder3 holds no format at this
            // point.
            formatInfo.getClass();
            return false;
        }
        return z;
    }

    @Override
    public final long a(ByteReader byteReader) {
        boolean z;
        int i;
        byte[] bArr = byteReader.a;
        int i2 = -1;
        // Only packets starting with 0xFF yield a count; anything else returns -1, and header code
        // 0 also leaves -1.
        if (bArr[0] == -1) {
            // Example: byte 2 equal to 0xC9 gives code 12, so 256 << (12 - 8) = 4096 samples; code
            // 4 gives 576 << 2 = 2304.
            int i3 = (bArr[2] & 255) >> 4;
            if (i3 != 6 && i3 != 7) {
                z = false;
            } else {
                z = true;
            }
            // Codes 6 and 7 read the count from bytes after the header, so the reader gets o(4)
            // and y() first, and one is added to the value read.
            if (z) {
                byteReader.o(4);
                byteReader.y();
            }
            // The block size is coded in the upper bits of the frame header's third byte.
            switch (i3) {
                case 1:
                    i2 = 192;
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    i = 2;
                    i2 = 576 << (i3 - i);
                    break;
                case 6:
                    i2 = byteReader.s();
                    break;
                case 7:
                    i2 = byteReader.x();
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    i = 8;
                    i2 = 256 << (i3 - i);
                    break;
            }
            if (z) {
                i2++;
            }
            byteReader.m(0);
        }
        return i2;
    }
}
