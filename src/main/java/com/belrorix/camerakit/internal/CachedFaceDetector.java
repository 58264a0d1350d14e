/*
 * Face detection front that answers URI-based images from a shared ConcurrentHashMap keyed by URI
 * and falls back to the wrapped detector on a miss. Every other image source gets an empty result
 * without any detection.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedFaceDetector implements FaceDetector {
    public final FaceDetector delegate;
    public final ConcurrentHashMap imageIdToFaces;

    public CachedFaceDetector(ConcurrentHashMap imageIdToFaces, DefaultFaceDetector delegate) {
        NullChecks2.checkParameter(imageIdToFaces, "imageIdToFaces");
        this.imageIdToFaces = imageIdToFaces;
        this.delegate = delegate;
    }

    @Override
    public final Observable3 detectFaces(MediaPicker.MediaItem.Image2.Source.Original original) {
        Observable3 result;
        // Only ByUri originals have a key for the map, so any other source skips both the cache
        // and the delegate.
        if (original instanceof MediaPicker.MediaItem.Image2.Source.Original.ByUri) {
            List list = (List) this.imageIdToFaces.get(((MediaPicker.MediaItem.Image2.Source.Original.ByUri) original).getUri());
            if (list != null) {
                return Observable3.just(list);
            }
            Observable3 detected = this.delegate.detectFaces(original);
            UnaryFunction writer = new FaceCacheWriter(this, original);
            // After a cache miss, a successful delegate result is passed to a FaceCacheWriter
            // built with this detector and the original.
            result = detected.doOnSuccess(value -> invokeFunction(writer, value));
        } else {
            result = Observable3.just(EmptyItems.INSTANCE);
        }
        return result;
    }

    public static final void invokeFunction(UnaryFunction function, Object value) {
        NullChecks2.checkParameter(function, "");
        function.invoke(value);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }
}
