/*
 * Pools BufferSegment objects in buckets striped by thread id. acquire pops a segment from the
 * current thread's bucket, and release pushes an unshared, unlinked segment back. Each bucket is a
 * linked stack whose head's limit holds the bucket's pooled byte total. SENTINEL marks a bucket
 * while acquire holds it.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public abstract class BufferPool {
    public static final int BUCKET_COUNT;
    // Marks a bucket as taken by another thread.
    public static final BufferSegment SENTINEL = new BufferSegment(new byte[0], 0, 0, false);
    public static final AtomicReference<BufferSegment>[] BUCKETS;

    static {
        // highestOneBit(2·cores − 1) yields a power of two. With 4 cores it is highestOneBit(7) =
        // 4, so BUCKET_COUNT − 1 works as an index mask.
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        BUCKET_COUNT = highestOneBit;
        AtomicReference<BufferSegment>[] atomicReferenceArr = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            atomicReferenceArr[i] = new AtomicReference<>();
        }
        BUCKETS = atomicReferenceArr;
    }

    public static final void release(BufferSegment bufferSegment) {
        // The segment must have no next or prev link, or release throws. Shared segments are
        // dropped and not pooled.
        if (!(bufferSegment.next == null && bufferSegment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!bufferSegment.shared) {
            Thread currentThread = Thread.currentThread();
            Intrinsics.checkNotNullExpressionValue(currentThread, "Thread.currentThread()");
            AtomicReference<BufferSegment> atomicReference = BUCKETS[((int) (currentThread.getId() & ((long) (BUCKET_COUNT - 1)))) & (BUCKET_COUNT - 1)];
            BufferSegment head = atomicReference.get();
            // While acquire holds this bucket, the segment is dropped; release does not wait.
            if (head != SENTINEL) {
                int i = head == null ? 0 : head.limit;
                // Each bucket caps at 65536 bytes. The new head stores the old total plus 8192, so
                // at a total of 65536 a further segment is discarded.
                if (i < 65536) {
                    bufferSegment.next = head;
                    bufferSegment.pos = 0;
                    bufferSegment.limit = i + 8192;
                    // If another thread changed the head first, the segment is dropped and its
                    // next link is cleared again.
                    if (!atomicReference.compareAndSet(head, bufferSegment)) {
                        bufferSegment.next = null;
                    }
                }
            }
        }
    }

    public static final BufferSegment acquire() {
        Thread currentThread = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(currentThread, "Thread.currentThread()");
        AtomicReference<BufferSegment> atomicReference = BUCKETS[((int) (currentThread.getId() & ((long) (BUCKET_COUNT - 1)))) & (BUCKET_COUNT - 1)];
        // Swapping in SENTINEL locks the bucket. If SENTINEL was already there, another thread
        // holds it, so a new segment is made instead.
        BufferSegment andSet = atomicReference.getAndSet(SENTINEL);
        if (andSet == SENTINEL) {
            return new BufferSegment();
        }
        if (andSet == null) {
            atomicReference.set(null);
            return new BufferSegment();
        }
        // Writing back the old head's next unlocks the bucket. limit is reset to 0 because it held
        // the pooled total, not data.
        atomicReference.set(andSet.next);
        andSet.next = null;
        andSet.limit = 0;
        return andSet;
    }
}
