/*
 * Runs a load for one key and hands the result to a SuccessCallbackDisposable, unless that
 * disposable is already disposed. The loaded value, or cachedValue if loading fails, is always
 * passed to onRelease. The function returns Unit either way.
 */
package com.belrorix.camerakit.internal;

public final class LoadOnceFunction
    extends LambdaBase
    implements Function1
{
    public final ValueLoader loader;

    public final Object key;
    public final CacheEvent state;
    public final ValueProvider3 lock;
    public final Object cachedValue;
    public final Function1 onRelease;

    public LoadOnceFunction(
        SuccessCallbackDisposable state,
        ValueProvider3 lock,
        Object cachedValue,
        ValueLoader loader,
        Object key,
        Function1 onRelease) {
        super(1);

        this.state = state;
        this.lock = lock;
        this.cachedValue = cachedValue;
        this.loader = loader;
        this.key = key;
        this.onRelease = onRelease;
    }

    @Override
    public final Object invoke(Object param) {
        if (!((SuccessCallbackDisposable) this.state).isDisposed()) {
            this.lock.get();
            Object createdValue = this.cachedValue;

            try {
                // If load throws, onRelease still receives cachedValue, the exception propagates,
                // and succeed is never called.
                createdValue = this.loader.load(this.key);
            } finally {
                this.onRelease.invoke(createdValue);
            }

            ((SuccessCallbackDisposable) this.state).succeed(createdValue);
        }
        return Unit.INSTANCE;
    }
}
