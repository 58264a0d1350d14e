/*
 * Library plugin whose constructor creates a synchronized lazy around LibraryApplier.INSTANCE
 * without keeping it. Its status getter returns the shared ApplyStatus.INSTANCE after a not-null
 * check.
 */
package com.belrorix.camerakit.internal;

public final class TnnLibraryLoader implements LibraryPlugin {

    public TnnLibraryLoader() {
        LazyFactory.createSynchronizedLazy(LibraryApplier.INSTANCE);
    }

    public LibraryStatus getLibraryApplyStatus() {
        LibraryStatus status = ApplyStatus.INSTANCE;
        NullChecks2.checkNotNullExpressionValue(status, "TNN_LIBRARY_APPLY_STATUS");
        return status;
    }
}
