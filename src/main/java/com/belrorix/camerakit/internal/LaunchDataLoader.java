/*
 * Serves launch data bytes for a lens id, looked up in a concurrent cache keyed by the id's string
 * value. The lookup runs inside a callable handed to ChildrenProtectionProvider.fromCallable, and
 * the result is returned as a Single. The class is also usable as a Function3, with invoke casting
 * its argument to NonBlankString.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

import dsl.LensComponent;

public final class LaunchDataLoader implements Function3 {

    public final LaunchDependencies dependencies;
    /**
     * Keyed by lensId.value, not by the NonBlankString wrapper.
     */
    public final ConcurrentHashMap<String, LensComponent.LensInfo.LensInfoState> launchDataCache;

    public LaunchDataLoader(LaunchDependencies dependencies) {
        this.dependencies = dependencies;
        launchDataCache = new ConcurrentHashMap<>();
    }

    public final Single loadLaunchData(NonBlankString lensId) {
        Intrinsics2.checkNotNullParameter(lensId, "lensId");
        return ChildrenProtectionProvider.fromCallable(() -> {
            LensComponent.LensInfo.LensInfoState launchData = launchDataCache.get(lensId.value);
            byte[] bytes;
            // A cache miss yields ByteArrays.EMPTY_BYTES, not an error.
            if (launchData != null) {
                if (launchData instanceof LensComponent.LensInfo.LensInfoState.EmptyState) {
                    bytes = DefaultLaunchData.BYTES;
                    // Falls back to empty bytes when DefaultLaunchData.BYTES is null, so the
                    // callable never returns null.
                    if (bytes == null) {
                        bytes = ByteArrays.EMPTY_BYTES;
                    }
                } else {
                    // Any state subtype other than EmptyState fails, and the message names its
                    // class.
                    throw new IllegalArgumentException(
                            "Unsupported LaunchData: [" + ReflectionUtils.getClassName(launchData.getClass()) + "]");
                }
            } else {
                bytes = ByteArrays.EMPTY_BYTES;
            }
            return bytes;
        });
    }

    @Override
    public final Object invoke(Object p1) {
        return loadLaunchData((NonBlankString) p1);
    }
}
