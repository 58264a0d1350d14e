/*
 * Stateless singleton function that wraps the given CacheStore in a new SnapRecordingBridge. The
 * argument must be non-null or the check throws.
 */
package com.belrorix.camerakit.internal;

public final class CoreToLensMapper extends LambdaBase implements Function3 {
    public static final CoreToLensMapper INSTANCE = new CoreToLensMapper();

    public CoreToLensMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        CacheStore cacheStore = (CacheStore) input;
        NullChecks2.checkNotNullParameter(cacheStore, "it");
        return new SnapRecordingBridge(cacheStore);
    }
}
