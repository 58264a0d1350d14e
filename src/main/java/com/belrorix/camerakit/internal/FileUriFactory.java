package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Builds a MediaInput from the file when StoragePolicy allows direct file access under the
 * scoped-storage setting, and from the context and URI otherwise; a null context or setting is
 * rejected first.
 */
public final class FileUriFactory implements UriLoader {
    @Override
    public final MediaInput loadFromUri(final File file, final Context context, final Uri uri, final ValueHolder7 scopedStorageEnabled) throws MessageException2 {
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(scopedStorageEnabled, "scopedStorageEnabled");
        return StoragePolicy.canUseFile(file, scopedStorageEnabled) ? new MediaInput(file) : new MediaInput(context, uri);
    }
}
