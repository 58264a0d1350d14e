/*
 * Peeks the first ten input bytes into headerBuffer and sets sniffed when bytes 4 to 7 match the
 * expected pattern; once sniffed is true, later calls return without reading.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class ProbeReader {
    public final byte[] headerBuffer = new byte[10];
    public boolean sniffed;
    public int index;
    public long offset;
    public int length;
    public int start;
    public int end;

    public final void sniff(ExtractorInput extractorInput) throws IOException {
        if (this.sniffed) {
            return;
        }
        DefaultExtractorInput input = (DefaultExtractorInput) extractorInput;
        input.peekFully(this.headerBuffer, 0, 10, false);
        // After the peek, peekOffset is set back to 0, so the ten bytes are inspected without
        // staying consumed in the peek position.
        input.peekOffset = 0;
        byte[] bArr = this.headerBuffer;
        // Matches the fixed signature bytes of the header.
        if (bArr[4] == -8 && bArr[5] == 114 && bArr[6] == 111) {
            byte marker = bArr[7];
            // Masking with 254 accepts 186 or 187 in byte 7; for 187 the three bits are taken from
            // byte 9, for 186 from byte 8.
            if ((marker & 254) == 186 && 40 << (bArr[(marker & 255) == 187 ? 9 : 8] >> 4 & 7) != 0) {
                this.sniffed = true;
            }
        }
    }
}
