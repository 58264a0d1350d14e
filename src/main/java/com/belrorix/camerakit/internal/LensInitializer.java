/*
 * Function invoked with a core manager that loads a value for a key into a lens holder.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LensInitializer extends LambdaBase implements Function3 {
    public final CacheEvent lensHolder;
    public final ValueProvider3 lifecycle;
    public final Object cache;
    public final Dispatcher loader;
    public final Object key;
    public final Function3 onLoaded;

    public LensInitializer(CacheEvent lensHolder, ValueProvider3 lifecycle, Object cache, Dispatcher loader, Object key, Function3 onLoaded) {
        super(1);
        this.lensHolder = lensHolder;
        this.lifecycle = lifecycle;
        this.cache = cache;
        this.loader = loader;
        this.key = key;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invoke(Object manager) {
        // The cast throws if the argument is not an LSCoreManagerWrapper, and the null check
        // rejects null.
        NullChecks2.checkNotNull((LSCoreManagerWrapper)manager, "");
        // A disposed holder skips all work and returns Unit.
        if (!((SuccessCallbackDisposable) lensHolder).isDisposed()) {
            lifecycle.invoke();
            // The cache value is the fallback that onLoaded receives if load throws.
            Object result = cache;

            try {
                Object loaded = this.loader.load(this.key);
                result = loaded;
            } finally {
                onLoaded.invoke(result);
            }

            ((SuccessCallbackDisposable) lensHolder).succeed(result);
        }
        // Returns Unit whether or not the holder was disposed.
        return Unit.INSTANCE;
    }
}
