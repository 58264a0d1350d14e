/*
 * Zero-argument supplier that builds the external-storage video content URI for a media item by
 * appending its numeric id as a path segment; e.g. id 42 adds "42" to the end of the path.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;
import android.provider.MediaStore;

public final class VideoUriProvider extends LambdaBase implements ValueProvider3 {
    public final MediaItem mediaRef;

    public VideoUriProvider(MediaItem mediaRef) {
        super(0);
        this.mediaRef = mediaRef;
    }

    @Override
    public final Object invoke() {
        // The cast requires a DefaultMediaItem; any other MediaItem type throws
        // ClassCastException.
        DefaultMediaItem mediaItem = (DefaultMediaItem) this.mediaRef;
        long id = mediaItem.id;
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        Intrinsics2.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI.bui…tring())\n        .build()");
        return uri;
    }
}
