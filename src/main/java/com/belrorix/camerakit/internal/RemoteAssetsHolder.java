/*
 * Owns a remote assets wrapper and a delegate disposable and releases both once on dispose. A
 * ReentrantLock serializes dispose calls. The flag in disposed starts as true, and dispose acts
 * only when it finds the flag false and sets it back to true.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.dalmenix.sdk.LSRemoteAssetsWrapper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class RemoteAssetsHolder implements Disposable {
    public final Context context;
    public final DiagnosticsAttachable provider;
    public final LensCore config;
    public final ReentrantLock lock = new ReentrantLock();
    public final AtomicBoolean disposed = new AtomicBoolean(true);
    /**
     * Begins as an empty disposable, so dispose has a non-null value to dispose even if nothing
     * else is set.
     */
    public Disposable delegate;
    public LSRemoteAssetsWrapper remoteAssets;

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }

    public RemoteAssetsHolder(Context context, LensSource2 lensSource, LensCore lensCore) {
        this.context = context;
        this.provider = lensSource;
        this.config = lensCore;
        this.delegate = Disposable.empty();
    }

    @Override
    public final void dispose() {
        Lock lock = this.lock;
        lock.lock();
        try {
            // The compare-and-set makes cleanup run at most once for each time the flag goes from
            // false to true; while it is true, dispose does nothing.
            if (this.disposed.compareAndSet(false, true)) {
                LSRemoteAssetsWrapper wrapper = this.remoteAssets;
                if (wrapper != null) {
                    wrapper.release();
                }
                // Clearing the reference after release keeps a later cleanup from releasing the
                // same wrapper again.
                this.remoteAssets = null;
                Disposable disposable = this.delegate;
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
