/*
 * Owns a lazily created face tracker and a set of disposables, and releases both on dispose. The
 * tracker is built from the factory through a synchronized lazy value only when first read.
 * dispose marks the handle released and, under the lock, clears the disposables and releases the
 * tracker only if it was ever created. isDisposed reports the released flag.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.FaceTrackerWrapper;

import java.util.concurrent.locks.ReentrantLock;

public final class LiteTrackingHandle implements Disposable {
    public static final ResourceUri trackingDataResource = ResourceUris.of("/dalmenix/core/LiteTrackingData.lns", false);
    public volatile boolean released;
    public final ReentrantLock lock = new ReentrantLock();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final LazyValue lazyTracker;

    public LiteTrackingHandle(FaceTrackerFactory faceTrackerFactory) {
        this.lazyTracker = LazyFactory.createSynchronizedLazy(new FaceTrackerHolder(faceTrackerFactory));
    }

    @Override // com.belrorix.camerakit.internal.Disposable
    public final void dispose() {
        LazyValue lazyValue;
        FaceTrackerWrapper faceTrackerWrapper;
        // The previous flag value decides the work: a call that already sees released as true
        // skips cleanup and only takes and drops the lock.
        boolean z = this.released;
        this.released = true;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        if (!z) {
            try {
                this.disposables.clear();
                LazyValue lazyValue2 = this.lazyTracker;
                // Checking isInitialized avoids creating a tracker just to release it.
                if (lazyValue2.isInitialized()) {
                    lazyValue = lazyValue2;
                } else {
                    lazyValue = null;
                }
                if (lazyValue != null && (faceTrackerWrapper = (FaceTrackerWrapper) lazyValue.getValue()) != null) {
                    faceTrackerWrapper.release();
                }
            } catch (Throwable th) {
                reentrantLock.unlock();
                throw th;
            }
        }
        reentrantLock.unlock();
    }

    @Override // com.belrorix.camerakit.internal.Disposable
    public final boolean isDisposed() {
        return this.released;
    }
}
