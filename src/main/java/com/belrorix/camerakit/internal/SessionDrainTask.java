/*
 * Drains a QueuedSink. Under the sink's lock, it moves the bytes counted by
 * completeSegmentByteCount into a local buffer, clears writeEnqueued and takes a snapshot of
 * queuedCount. The write to the downstream sink then runs outside the lock.
 */
package com.belrorix.camerakit.internal;

public final class SessionDrainTask extends SinkTask {
    public final QueuedSink owner;

    public SessionDrainTask(QueuedSink owner) {
        super(owner, 0);
        this.owner = owner;
        PerfTrace.link();
    }

    @Override
    public final void drain() {
        PerfTrace.impl.getClass();
        SegmentBuffer drained = new SegmentBuffer();
        try {
            QueuedSink current;
            int count;
            synchronized (this.owner.lock) {
                SegmentBuffer pending = this.owner.buffer;
                drained.write(pending, pending.completeSegmentByteCount());
                current = this.owner;
                current.writeEnqueued = false;
                count = current.queuedCount;
            }
            current.sink.write(drained, drained.size);
            synchronized (this.owner.lock) {
                // Subtracting the snapshot rather than zeroing keeps counts added during the
                // write. If the write throws, this step is skipped.
                this.owner.queuedCount -= count;
                return;
            }
        } catch (Throwable error) {
            PerfTrace.impl.getClass();
            throw error;
        }
    }

}
