/*
 * Builds a content URI for an image entry by appending its numeric id as a path segment to
 * MediaStore's external images URI; for id 42 the URI ends in /42.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;
import android.provider.MediaStore;

public final class MediaStoreImageUriProvider extends LambdaBase implements ValueProvider3 {
    public final MediaEntry idSource;

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Object createUri() {
        // The cast requires an ImageMediaEntry; any other MediaEntry throws ClassCastException
        // here.
        long id = ((ImageMediaEntry) this.idSource).id;
        Uri uriBuild = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        Intrinsics2.checkNotNullExpressionValue(uriBuild, "EXTERNAL_CONTENT_URI.bui\u2026tring())\n        .build()");
        return uriBuild;
    }


    public MediaStoreImageUriProvider(MediaEntry idSource) {
        super(0);
        this.idSource = idSource;
    }
}
