/*
 * Scans consecutive tags at the start of an input by peeking rather than consuming. Each iteration
 * peeks a 10-byte header, stops at end of input or on a wrong marker, and computes the tag size.
 * The first tag that parses and validates is decoded into frames through FrameParser with the
 * caller's filter. Later tags only have their size buffered. totalTagBytes sums every tag visited
 * and decides how far the input is buffered before returning.
 */
package com.belrorix.camerakit.internal;

import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class Id3Decoder {
    public final ByteReader headerBuffer = new ByteReader(10);

    public final Id3Metadata decode(ScopedMarker2 input, FrameFilter filter) throws IOException {
        int totalTagBytes = 0;
        Id3Metadata metadata = null;

        while (true) {
            try {
                ExtractorInput extractorInput = (ExtractorInput) input;
                byte[] headerData = headerBuffer.data;
                // End of input while peeking a header simply ends the scan, and whatever was
                // decoded so far is returned.
                extractorInput.peekFully(headerData, 0, 10, false);
            } catch (EOFException e) {
                break;
            }

            headerBuffer.setPosition(0);
            // The first three bytes must match the expected tag marker; anything else means no
            // further tag follows.
            if (headerBuffer.readUnsignedInt24() != 4801587) {
                break;
            }

            // Skips the three bytes that the header parse below reads as the major version, a
            // skipped byte and the flags.
            headerBuffer.skipBytes(3);
            ByteReader buf = headerBuffer;
            int byte0 = buf.readUnsignedByte();
            int byte1 = buf.readUnsignedByte();
            int byte2 = buf.readUnsignedByte();
            int byte3 = buf.readUnsignedByte();
            // Each size byte contributes 7 bits. For example, bytes 0,0,2,1 give (2 << 7) | 1 =
            // 257, so the tag plus its 10-byte header spans 267 bytes.
            int tagSize = (byte0 << 21) | (byte1 << 14) | (byte2 << 7) | byte3;
            int totalSize = tagSize + 10;

            // Once a tag has been decoded, later tags are not parsed; the input is only asked to
            // buffer tagSize more bytes.
            if (metadata != null) {
                ((ExtractorInput) input).ensureBuffered(tagSize, false);
            } else {
                boolean unsynchronized;
                byte[] tagBytes = new byte[totalSize];
                System.arraycopy(headerBuffer.data, 0, tagBytes, 0, 10);
                ((ExtractorInput) input).peekFully(tagBytes, 10, tagSize, false);
                FrameParser frameParser = new FrameParser(filter);
                ArrayList<FrameDecoder2> frames = new ArrayList<>();
                ByteReader reader = new ByteReader(tagBytes, totalSize);
                Id3Header header;

                // A null header here and in the branches below skips this tag. metadata stays
                // null, so the next tag gets a full parse.
                if (reader.bytesLeft() < 10) {
                    Log.w("Id3Decoder", "Data too short to be an ID3 tag");
                    header = null;
                } else {
                    StringBuilder sb;
                    int headerVersion = reader.readUnsignedInt24();
                    if (headerVersion != 4801587) {
                        sb = new StringBuilder("Unexpected first three bytes of ID3 tag header: 0x");
                        sb.append(String.format("", headerVersion));
                        Log.w("Id3Decoder", sb.toString());
                        header = null;
                    } else {
                        int majorVersion = reader.readUnsignedByte();
                        reader.skipBytes(1);
                        int flags = reader.readUnsignedByte();
                        int b0 = reader.readUnsignedByte();
                        int b1 = reader.readUnsignedByte();
                        int b2 = reader.readUnsignedByte();
                        int b3 = reader.readUnsignedByte();
                        int size = (b0 << 21) | (b1 << 14) | (b2 << 7) | b3;

                        boolean valid;
                        // Version 2 with flag bit 64 set is rejected, and otherwise the tag is
                        // accepted as it is.
                        if (majorVersion == 2) {
                            if ((flags & 64) != 0) {
                                sb = new StringBuilder("Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                Log.w("Id3Decoder", sb.toString());
                                valid = false;
                            } else {
                                valid = true;
                            }
                        } else if (majorVersion == 3) {
                            if ((flags & 64) != 0) {
                                // In version 3, bit 64 marks a block whose 4-byte length is read
                                // and skipped. Both the length and the block come off size, so an
                                // extSize of 6 removes 10 bytes.
                                int extSize = reader.readInt();
                                reader.skipBytes(extSize);
                                size = size - (extSize + 4);
                            }
                            valid = true;
                        } else if (majorVersion == 4) {
                            if ((flags & 64) != 0) {
                                int e0 = reader.readUnsignedByte();
                                int e1 = reader.readUnsignedByte();
                                int e2 = reader.readUnsignedByte();
                                int e3 = reader.readUnsignedByte();
                                int extTotalSize = (e0 << 21) | (e1 << 14) | (e2 << 7) | e3;
                                // In version 4 the 4-byte length counts itself, so 4 fewer bytes
                                // are skipped and the full value is subtracted.
                                reader.skipBytes(extTotalSize - 4);
                                size = size - extTotalSize;
                            }
                            if ((flags & 16) != 0) {
                                // In version 4, bit 16 removes 10 more bytes from the frame area.
                                size = size - 10;
                            }
                            valid = true;
                        } else {
                            sb = new StringBuilder("Skipped ID3 tag with unsupported majorVersion=");
                            sb.append(majorVersion);
                            Log.w("Id3Decoder", sb.toString());
                            valid = false;
                        }

                        // Whole-tag unsynchronisation is only taken from bit 128, and only for
                        // versions below 4.
                        if (majorVersion < 4 && (flags & 128) != 0) {
                            unsynchronized = true;
                        } else {
                            unsynchronized = false;
                        }

                        header = valid ? new Id3Header(majorVersion, size, unsynchronized) : null;
                    }
                }

                if (header != null) {
                    int position = reader.position;
                    int majorVersion = header.majorVersion;
                    // Frame headers are 6 bytes in version 2 and 10 bytes otherwise. The frame
                    // loop stops when fewer bytes than that remain.
                    int frameHeaderSize = (majorVersion == 2) ? 6 : 10;
                    int tagSize2 = header.tagSize;
                    if (header.unsynchronized) {
                        // Drop the zero byte that follows each 0xFF, shrinking the tag in place.
                        byte[] data = reader.data;
                        int dst = position;
                        int src = position;
                        // src and dst always advance together. Each matched pair shifts the rest
                        // of the tag left by one byte, which removes the zero and shrinks
                        // tagSize2. For example, bytes 255,0,7 become 255,7.
                        while (src + 1 < position + tagSize2) {
                            if ((data[src] & 255) == 255 && data[src + 1] == 0) {
                                int remaining = dst - position;
                                int count = tagSize2 - remaining - 2;
                                System.arraycopy(data, src + 2, data, src + 1, count);
                                tagSize2--;
                            }
                            src++;
                            dst++;
                        }
                    }

                    // The limit keeps validation and frame decoding inside the tag and leaves out
                    // the bytes removed above.
                    reader.setLimit(position + tagSize2);
                    // From here, unsynchronized means the per-frame flag passed to frame decoding,
                    // not the whole-tag flag.
                    unsynchronized = false;
                    boolean valid = FrameParser.validateFrames(reader, majorVersion, frameHeaderSize, false);
                    if (!valid) {
                        // A version 4 tag that fails plain validation gets a second try with the
                        // per-frame flag. The tag is skipped only if that try also fails.
                        if (majorVersion == 4 && FrameParser.validateFrames(reader, 4, frameHeaderSize, true)) {
                            unsynchronized = true;
                        } else {
                            StringBuilder sb = new StringBuilder("Failed to validate ID3 tag with majorVersion=");
                            sb.append(majorVersion);
                            Log.w("Id3Decoder", sb.toString());
                            metadata = null;
                            // The skipped tag still counts toward totalTagBytes. continue bypasses
                            // the shared addition at the end of the loop, so the tag is not
                            // counted twice.
                            totalTagBytes += totalSize;
                            continue;
                        }
                    }

                    while (reader.bytesLeft() >= frameHeaderSize) {
                        FrameDecoder2 frame = FrameParser.decodeFrame(majorVersion, reader, unsynchronized, frameHeaderSize, frameParser.filter);
                        // Frames that decode to null are left out, and the loop goes on with the
                        // remaining bytes.
                        if (frame != null) {
                            frames.add(frame);
                        }
                    }

                    // A validated tag yields metadata even when it has no frames, and that stops
                    // full parsing of any later tag.
                    metadata = new Id3Metadata(frames);
                } else {
                    metadata = null;
                }
            }

            totalTagBytes += totalSize;
        }

        ExtractorInput extractorInput2 = (ExtractorInput) input;
        // The peek offset is reset, and the input is then asked to buffer every visited tag byte
        // from the start.
        extractorInput2.peekOffset = 0;
        extractorInput2.ensureBuffered(totalTagBytes, false);
        return metadata;
    }
}
