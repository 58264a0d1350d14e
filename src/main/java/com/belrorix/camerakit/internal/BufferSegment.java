/*
 * Holds one chunk of a byte buffer as a node in a circular doubly linked list of segments.
 * Readable bytes sit in data from pos up to limit. Owner segments allocate their own 8192-byte
 * array; other segments wrap an array passed in and may be shared. Segments are spliced in with
 * insertAfter and removed with pop, and writeTo moves bytes from one segment's front onto
 * another's end.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class BufferSegment {

    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public final boolean owner;
    /**
     * In a live list next and prev are never null, because the list is circular; a lone segment
     * points to itself.
     */
    public BufferSegment next;
    public BufferSegment prev;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    /**
     * Needs this.next to be non-null, as in a circular list, or checkNotNull fails before any link
     * changes.
     */
    public final BufferSegment insertAfter(BufferSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        BufferSegment bufferSegment = this.next;
        Intrinsics.checkNotNull(bufferSegment);
        bufferSegment.prev = segment;
        this.next = segment;
        return segment;
    }

    public final BufferSegment pop() {
        BufferSegment bufferSegment = this.next;
        // A segment whose next is itself is the only node left, so pop returns null to signal an
        // empty list.
        BufferSegment result = bufferSegment == this ? null : bufferSegment;
        BufferSegment previous = this.prev;
        Intrinsics.checkNotNull(previous);
        previous.next = this.next;
        BufferSegment following = this.next;
        Intrinsics.checkNotNull(following);
        following.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * When the bytes do not fit after sink.limit, the unread bytes are first shifted to offset 0.
     * For example, with sink pos 5000, limit 8000 and byteCount 1000, 9000 exceeds 8192 but 9000 -
     * 5000 = 4000 fits, so 3000 bytes move to 0, limit becomes 3000, and the write ends at 4000.
     */
    public final void writeTo(BufferSegment sink, int byteCount) {
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write".toString());
        }
        int sinkLimit = sink.limit;
        if (sinkLimit + byteCount > 8192) {
            // A shared sink's array may be visible to other segments, so its bytes are not
            // shifted.
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            int sinkPos = sink.pos;
            if ((sinkLimit + byteCount) - sinkPos > 8192) {
                throw new IllegalArgumentException();
            }
            byte[] sinkData = sink.data;
            System.arraycopy(sinkData, sinkPos, sinkData, 0, sinkLimit - sinkPos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        byte[] source = this.data;
        byte[] destination = sink.data;
        int destinationOffset = sink.limit;
        int sourceOffset = this.pos;
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The length argument reduces to byteCount.
        System.arraycopy(source, sourceOffset, destination, destinationOffset, sourceOffset + byteCount - sourceOffset);
        sink.limit += byteCount;
        this.pos += byteCount;
    }
}
