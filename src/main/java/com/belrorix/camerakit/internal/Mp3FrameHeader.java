/*
 * Decodes a 32-bit MPEG audio frame header into public fields for version, MIME type, sample rate,
 * samples per frame, bitrate, frame size and channel count. A bad sync or a reserved field value
 * makes parseHeader return before any field is written, so the fields keep what an earlier
 * successful call left.
 */
package com.belrorix.camerakit.internal;

public final class Mp3FrameHeader {
    public int version;
    public String mimeType;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int bitrate;
    public int samplesPerFrame;

    public final void parseHeader(int header) {
        // Frame sync: the top 11 bits must all be set
        if ((header & ~0x1fffff) == -2097152) {
            // Version bits: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved and
            // rejected.
            int version = header >>> 19 & 3;
            if (version == 1) {
                return;
            }
            // Layer bits count down: 3 is Layer I, 2 is Layer II, 1 is Layer III, hence the MIME
            // index 3 - layer.
            int layer = header >>> 17 & 3;
            if (layer == 0) {
                return;
            }
            int bitrateIndex = header >>> 12 & 0xf;
            // Indexes 0 and 15 have no table entry; valid ones use table slot index - 1.
            if (bitrateIndex != 0 && bitrateIndex != 15) {
                int sampleRateIndex = header >>> 10 & 3;
                if (sampleRateIndex == 3) {
                    return;
                }
                this.version = version;
                this.mimeType = Mp3Tables.MIME_TYPES[3 - layer];
                int rate = Mp3Tables.SAMPLE_RATES[sampleRateIndex];
                this.sampleRate = rate;
                // Table rates apply as they are for version 3, halved for version 2 and quartered
                // for version 0.
                if (version == 2) {
                    this.sampleRate = rate / 2;
                } else if (version == 0) {
                    this.sampleRate = rate / 4;
                }
                int padding = header >>> 9 & 1;
                int samples;
                if (layer != 1) {
                    if (layer != 2) {
                        if (layer != 3) {
                            throw new IllegalArgumentException();
                        }
                        samples = 384;
                    } else {
                        samples = 1152;
                    }
                } else if (version != 3) {
                    samples = 576;
                } else {
                    samples = 1152;
                }
                this.samplesPerFrame = samples;
                if (layer == 3) {
                    int layerOneBitrate;
                    if (version == 3) {
                        layerOneBitrate = Mp3Tables.BITRATES_L1_V1[bitrateIndex - 1];
                    } else {
                        layerOneBitrate = Mp3Tables.BITRATES_L1_V2[bitrateIndex - 1];
                    }
                    this.bitrate = layerOneBitrate;
                    this.frameSize = (layerOneBitrate * 12 / this.sampleRate + padding) * 4;
                } else {
                    if (version != 3) {
                        int slots = layer == 1 ? 72 : 144;
                        this.bitrate = Mp3Tables.BITRATES_V2[bitrateIndex - 1];
                        // Layer III outside version 3 uses 72 because it has 576 samples per
                        // frame, half of 1152.
                        this.frameSize = slots * this.bitrate / this.sampleRate + padding;
                    } else {
                        int layerBitrate;
                        if (layer == 2) {
                            layerBitrate = Mp3Tables.BITRATES_L2_V1[bitrateIndex - 1];
                        } else {
                            layerBitrate = Mp3Tables.BITRATES_L3_V1[bitrateIndex - 1];
                        }
                        this.bitrate = layerBitrate;
                        // A 128000 bitrate at 44100 gives 128000 * 144 / 44100 = 417 bytes, 418
                        // when padded.
                        this.frameSize = layerBitrate * 144 / this.sampleRate + padding;
                    }
                }
                // Channel mode 3 is mono; every other mode counts as two channels.
                this.channels = (header >> 6 & 3) != 3 ? 2 : 1;
            }
        }
    }
}
