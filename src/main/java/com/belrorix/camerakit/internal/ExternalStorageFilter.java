/*
 * Stateless predicate, shared through INSTANCE, true for a MediaItem whose storage type is
 * EXTERNAL; input of another type fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class ExternalStorageFilter extends LambdaBase implements Function3 {
    public static final ExternalStorageFilter INSTANCE = new ExternalStorageFilter();

    public ExternalStorageFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((MediaItem) obj).storageType == StorageType.EXTERNAL;
    }
}
