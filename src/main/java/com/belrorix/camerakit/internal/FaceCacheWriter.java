/*
 * Callback that stores a detected face list in CachedFaceDetector's imageIdToFaces map, keyed by
 * the URI of the original image it was built for.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import app.media.picker.MediaPicker;

import java.util.List;
import java.util.Map;

public final class FaceCacheWriter extends LambdaBase implements Function3 {
    public final MediaPicker.MediaItem.Image.Original detectionKey;
    public final CachedFaceDetector cache;

    public FaceCacheWriter(CachedFaceDetector cachedFaceDetector, MediaPicker.MediaItem.Image.Original original) {
        super(1);
        this.cache = cachedFaceDetector;
        this.detectionKey = original;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Map map = cache.imageIdToFaces;
        // The cast requires the key to be a ByUri original; any other Original subtype throws
        // ClassCastException here, before the map is touched.
        Uri uri = ((MediaPicker.MediaItem.Image.Original.ByUri) detectionKey).getUri();
        NullChecks2.checkExpressionNotNull(list, "faces");
        // put replaces any earlier list stored for the same URI.
        map.put(uri, list);

        return UnitValue.INSTANCE;
    }
}
