/*
 * UriLoader that checks its context and scoped-storage arguments and then always throws
 * IllegalStateException, so it never returns a resource.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class UnsupportedUriLoader implements UriLoader {
    @Override // com.belrorix.camerakit.internal.UriLoader
    public final UriResource loadFromUri(File file, Context context, Uri uri, ValueHolder7 scopedStorageEnabled) {
        Intrinsics2.checkParameter(context, "context");
        Intrinsics2.checkParameter(scopedStorageEnabled, "scopedStorageEnabled");
        throw new IllegalStateException("This provider is not meant to be called");
    }
}
