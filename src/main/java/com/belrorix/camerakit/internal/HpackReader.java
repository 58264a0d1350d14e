/*
 * Decodes HPACK header data: readInt reads prefixed integers, readByteString reads plain or
 * Huffman-coded strings, and insertHeader keeps the dynamic table within settingsLimit bytes
 * through evictEntries. The table array fills from its end toward the front: nextInsertIndex is
 * the next free slot, live entries sit just after it with the newest first, and the oldest is at
 * the last index. Every inserted entry is also appended to headerList.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class HpackReader {
    public int entryCount;
    public int nextInsertIndex;
    public final BufferedSource source;
    public int maxDynamicTableSize = 4096;
    public final ArrayList headerList = new ArrayList();
    public HeaderEntry[] dynamicTable = new HeaderEntry[8];
    public int settingsLimit = 4096;
    public int dynamicTableSize = 0;

    public HpackReader(InputSource source) {
        this(source, 0);
    }

    // Adds an entry to the front of the dynamic table, evicting old entries to stay within the size limit.
    public final void insertHeader(HeaderEntry entry) {
        this.headerList.add(entry);
        int size = entry.hpackSize;
        int limit = this.settingsLimit;
        if (size > limit) {
            // An entry larger than the whole limit empties the table and is not stored in it,
            // though it stays in headerList.
            Arrays.fill(this.dynamicTable, (Object) null);
            this.nextInsertIndex = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        // Since size is at most limit here, the bytes asked for never exceed the current table
        // size.
        evictEntries(this.dynamicTableSize + size - limit);
        int newCount = this.entryCount + 1;
        HeaderEntry[] headerEntries = this.dynamicTable;
        if (newCount > headerEntries.length) {
            HeaderEntry[] grownEntries = new HeaderEntry[headerEntries.length * 2];
            // Old entries go to the second half so they stay packed at the tail. E.g. 8 full slots
            // grow to 16 with entries at 8..15, and the next free slot becomes 7.
            System.arraycopy(headerEntries, 0, grownEntries, headerEntries.length, headerEntries.length);
            this.nextInsertIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grownEntries;
        }
        int insertIndex = this.nextInsertIndex;
        this.nextInsertIndex = insertIndex - 1;
        this.dynamicTable[insertIndex] = entry;
        this.entryCount++;
        this.dynamicTableSize += size;
    }

    // Reads an integer whose first part is held in the masked prefix and continues in 7-bit groups.
    public final int readInt(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        // A prefix below the mask is the whole value; all ones means more bytes follow.
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            byte nextByte = this.source.readByte();
            if ((nextByte & 128) == 0) {
                return (nextByte << shift) + prefixMask;
            }
            // prefixMask now serves as the running total. E.g. mask 31 with bytes 0x9a, 0x0a: 31 +
            // 26 = 57, then (10 << 7) + 57 = 1337.
            prefixMask += (nextByte & Byte.MAX_VALUE) << shift;
            shift += 7;
        }
    }

    // Reads a length-prefixed string, Huffman-decoding it when the high bit of the first byte is set.
    public final ByteString readByteString() {
        byte firstByte = this.source.readByte();
        int index = 0;
        boolean huffmanEncoded = (firstByte & 128) == 128;
        // & 255 undoes sign extension; the low 7 bits start the length.
        int length = readInt(firstByte & 255, 127);
        if (!huffmanEncoded) {
            return this.source.readByteString(length);
        }
        HuffmanCodec huffmanCodec = HuffmanCodec.INSTANCE;
        BufferedSource bufferedSource = this.source;
        long byteCount = length;
        bufferedSource.require(byteCount);
        byte[] encoded = bufferedSource.buffer.readByteArray(byteCount);
        huffmanCodec.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int current = 0;
        int bitCount = 0;
        HuffmanNode huffmanNode = huffmanCodec.root;
        while (true) {
            int encodedLength = encoded.length;
            if (index >= encodedLength) {
                break;
            }
            // Only the low bitCount bits of current matter; older bits shifted out the top are
            // already consumed.
            current = (current << 8) | (encoded[index] & 255);
            bitCount += 8;
            while (bitCount >= 8) {
                // Each step looks up the next 8 bits: a leaf emits its symbol and consumes only
                // its own code length, an inner node consumes all 8.
                huffmanNode = huffmanNode.children[(current >>> (bitCount - 8)) & 255];
                if (huffmanNode.children == null) {
                    byteArrayOutputStream.write(huffmanNode.symbol);
                    bitCount -= huffmanNode.terminalBits;
                    huffmanNode = huffmanCodec.root;
                } else {
                    bitCount -= 8;
                }
            }
            index++;
        }
        while (bitCount > 0) {
            // Left-pads the leftover bits to 8; stops at an inner node or at a code longer than
            // the bits left, treating the rest as padding.
            HuffmanNode candidate = huffmanNode.children[(current << (8 - bitCount)) & 255];
            if (candidate.children != null || candidate.terminalBits > bitCount) {
                break;
            }
            byteArrayOutputStream.write(candidate.symbol);
            bitCount -= candidate.terminalBits;
            huffmanNode = huffmanCodec.root;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        ByteString emptyString = ByteString.EMPTY;
        return ByteStringFactory.of(byteArray);
    }

    public HpackReader(InputSource source, int unused) {
        this.entryCount = 0;
        // 7 is the last slot of the initial 8-entry table.
        this.nextInsertIndex = 7;
        this.source = SourceBuffers.buffer(source);
    }

    // Drops the oldest entries until the given number of bytes has been freed; returns how many were dropped.
    public final int evictEntries(int bytesToRecover) {
        int evicted = 0;
        if (bytesToRecover > 0) {
            // Walks from the last index, where the oldest entry sits, toward the front.
            int index = this.dynamicTable.length - 1;
            int count = 0;
            int insertIndex;
            while (true) {
                insertIndex = this.nextInsertIndex;
                if (index < insertIndex || bytesToRecover <= 0) {
                    break;
                }
                int size = this.dynamicTable[index].hpackSize;
                bytesToRecover -= size;
                this.dynamicTableSize -= size;
                this.entryCount--;
                count++;
                index--;
            }
            HeaderEntry[] headerEntries = this.dynamicTable;
            // Shifts the remaining entries toward the end by count so they stay packed at the
            // tail. E.g. 8 slots, entries at 5..7 of 40 bytes each, 50 to free: slots 7 and 6 go,
            // the entry at 5 moves to 7 and the next free slot becomes 6.
            System.arraycopy(headerEntries, insertIndex + 1, headerEntries, insertIndex + 1 + count, this.entryCount);
            this.nextInsertIndex += count;
            evicted = count;
        }
        return evicted;
    }
}
