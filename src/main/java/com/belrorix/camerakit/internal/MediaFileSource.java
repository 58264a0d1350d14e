/*
 * Holds a media item's file, content URI and ContentResolver together with two ValueHolder7
 * settings. The constructor passes itself to NameProvider, VideoMetadataLoader and
 * ThumbnailProvider, each wrapped by LazyFactory.createSynchronizedLazy, and keeps the name and
 * MIME-type lazies in fields. The static getters each return one field of the source they are
 * given.
 */
package com.belrorix.camerakit.internal;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;

public final class MediaFileSource implements MediaSource {
    public final Uri uri;
    public final File file;
    public final LazyValue lazyName;
    public final ValueHolder7 metadataFetcher;
    public final LazyValue lazyMimeType;
    public final ValueHolder7 scopedStorageEnabled;
    public final ContentResolver contentResolver;

    public MediaFileSource(
            File file,
            ContentResolver contentResolver,
            Uri uri,
            ValueHolder7 scopedStorageEnabled,
            ValueHolder7 metadataFetcher) {
        // Only the two holders are null-checked; file, resolver and uri are stored as given, so
        // any of them may be null.
        Intrinsics2.checkNotNullParameter(scopedStorageEnabled, "scopedStorageEnabled");
        Intrinsics2.checkNotNullParameter(metadataFetcher, "metadataFetcher");
        this.file = file;
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.scopedStorageEnabled = scopedStorageEnabled;
        this.metadataFetcher = metadataFetcher;
        this.lazyName = LazyFactory.createSynchronizedLazy(new NameProvider(this));
        this.lazyMimeType = LazyFactory.createSynchronizedLazy(new VideoMetadataLoader(this));
        LazyFactory.createSynchronizedLazy(new ThumbnailProvider(this));
    }

    public static final ContentResolver getContentResolver(MediaFileSource source) {
        return source.contentResolver;
    }

    public static final File getFile(MediaFileSource source) {
        return source.file;
    }

    public static final ValueHolder7 getMetadataFetcher(MediaFileSource source) {
        return source.metadataFetcher;
    }

    public static final Uri getUri(MediaFileSource source) {
        return source.uri;
    }
}
