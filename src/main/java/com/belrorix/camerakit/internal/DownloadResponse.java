/*
 * Value type pairing a download target URI and a single-file flag with the Disposable2 that
 * controls the download. Disposing, and checking the disposed state, are delegated to that handle.
 * Equality, the hash and the string form cover all three fields, so two responses are equal only
 * when their disposables are also equal.
 */
package com.belrorix.camerakit.internal;

public final class DownloadResponse implements Disposable2 {
    public final Disposable2 disposable;
    public final boolean singleFile;
    public final Uri2 uri;

    @Override
    public final boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    public DownloadResponse(Uri2 uri, boolean singleFile, Disposable2 disposable) {
        // Both reference fields are rejected when null here, which lets hashCode dereference them
        // without checks.
        Intrinsics2.checkNotNullParameter(uri, "uri");
        Intrinsics2.checkNotNullParameter(disposable, "disposable");
        this.uri = uri;
        this.singleFile = singleFile;
        this.disposable = disposable;
    }

    @Override
    public final void dispose() {
        this.disposable.dispose();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadResponse)) {
            return false;
        }
        DownloadResponse downloadResponse = (DownloadResponse) obj;
        if (!Intrinsics2.areEqual(this.uri, downloadResponse.uri)) {
            return false;
        }
        if (this.singleFile != downloadResponse.singleFile) {
            return false;
        }
        return Intrinsics2.areEqual(this.disposable, downloadResponse.disposable);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uri.hashCode() * 31;
        boolean z = this.singleFile;
        // Combines the fields with multiplier 31 as (uri * 31 + flag) * 31 + disposable, where the
        // flag counts as 1 when true and 0 when false.
        return this.disposable.hashCode() + ((hashCode + (z ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Response(uri=" + this.uri + ", isSingleFile=" + this.singleFile + ", disposable=" + this.disposable + ")";
    }
}
