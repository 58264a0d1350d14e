/*
 * Reference-counted wrapper around a stream opener, guarded by a ReentrantLock. The count starts
 * at 1. close decrements it and closes the delegate once the count is zero or below. onRelease
 * increments it and, when the count returns to 1, passes onRelease on to the delegate if the
 * delegate is a DelegatingOpener.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedOpener extends DelegatingOpener {
    public final ResourceKey uri;
    public final ResourceProvider delegate;
    /**
     * Read and written only while the lock is held.
     */
    public int refCount;
    public final ReentrantLock lock;

    public RefCountedOpener(ResourceUri resourceUri, ReconnectingConnection resourceStreamOpener) {
        super(resourceStreamOpener);
        NullChecks.checkNotNullParameter(resourceUri, "uri");
        this.uri = resourceUri;
        this.delegate = resourceStreamOpener;
        this.refCount = 1;
        this.lock = new ReentrantLock();
    }

    @Override
    public final void close() {
        Lock lock = this.lock;
        lock.lock();
        try {
            int i = this.refCount - 1;
            this.refCount = i;
            Objects.toString(this.uri);
            // With <= 0, any extra close also reaches the delegate; for example, starting at 1,
            // two closes give 0 and then -1, and both close the delegate.
            if (i <= 0) {
                Objects.toString(this.uri);
                this.delegate.close();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onRelease() {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.refCount++;
            Objects.toString(this.uri);
            // The count reaches 1 here only when it was 0, that is after a full close, so only the
            // first release after that is passed to the delegate.
            if (this.refCount == 1 && (this.delegate instanceof DelegatingOpener)) {
                Objects.toString(this.uri);
                ((DelegatingOpener) this.delegate).onRelease();
            }
        } finally {
            lock.unlock();
        }
    }
}
