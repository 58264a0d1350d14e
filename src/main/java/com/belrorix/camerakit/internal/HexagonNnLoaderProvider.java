/*
 * Supplies the HexagonNNLoader through one shared instance; each get() first asserts that it is
 * not running on the main thread.
 */
package com.belrorix.camerakit.internal;

import com.snapcv.fastdnn.HexagonNNLoader;

public final class HexagonNnLoaderProvider extends LambdaBase implements ValueProvider3 {
    public static final HexagonNnLoaderProvider INSTANCE = new HexagonNnLoaderProvider();

    public static HexagonNNLoader load() {
        MainThreadChecks.assertNotMainThread();
        return HexagonNNLoader.get();
    }

    public HexagonNnLoaderProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        return load();
    }
}
