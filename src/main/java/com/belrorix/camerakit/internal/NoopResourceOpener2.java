/*
 * Placeholder resource provider exposed as a shared singleton. All seven read operations throw
 * UnsupportedOperationException. The two existence queries answer false after a null check, so
 * probing it does not fail. Readiness and release go through a no-op disposable held as a field.
 */
package com.belrorix.camerakit.internal;

import android.content.res.AssetFileDescriptor;

import java.io.InputStream;
import java.util.List;

public final class NoopResourceOpener2 implements ResourceProvider, Disposable {
    /**
     * One shared instance. The class keeps no per-use state besides the no-op delegate.
     */
    public static final NoopResourceOpener2 INSTANCE = new NoopResourceOpener2();
    public final NoOpDisposable delegate = Disposable.noop();

    @Override
    public final int count() {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final AssetFileDescriptor openAssetFd(String path) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final FileEntry getEntry(String path) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final ResourceMetrics getMetadata(String uri) {
        // A null uri fails the Kotlin null check before the unsupported-operation error is
        // reached.
        Intrinsics.checkNotNullParameter((Object) uri, "uri");
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final String getString(String uri) {
        Intrinsics.checkNotNullParameter((Object) uri, "uri");
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final List listEntries(String path) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final InputStream openStream(String uri) {
        Intrinsics.checkNotNullParameter((Object) uri, "uri");
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final boolean exists(String uri) {
        Intrinsics.checkNotNullParameter((Object) uri, "uri");
        // Every uri is reported as absent, and no storage is consulted.
        return false;
    }

    @Override
    public final boolean isAvailable(String uri) {
        Intrinsics.checkNotNullParameter((Object) uri, "uri");
        return false;
    }

    @Override
    public final boolean isReady() {
        // Readiness is whatever the no-op disposable reports.
        return delegate.isReady();
    }

    @Override
    public final void release() {
        // getClass only null-checks the delegate. Nothing else happens on release.
        delegate.getClass();
    }
}
