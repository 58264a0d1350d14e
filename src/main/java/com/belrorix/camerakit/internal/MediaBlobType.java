/*
 * Singleton source type constructed with MEDIA_BLOB and 0.
 */
package com.belrorix.camerakit.internal;

public final class MediaBlobType extends Source {
    public static final MediaBlobType INSTANCE = new MediaBlobType();

    public MediaBlobType() {
        super("MEDIA_BLOB", 0);
    }
}
