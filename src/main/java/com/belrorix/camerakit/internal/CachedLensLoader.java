/*
 * Function that takes a unit value and returns DeferredCompletable.create applied to a new
 * SubscribeTask. The task is built from the eight captured fields: store, timestamp, callback,
 * before-action, initial value, registry, argument and finish hook.
 */
package com.belrorix.camerakit.internal;

public final class CachedLensLoader extends LambdaBase implements UnaryFunction {
    public final CacheStore store;
    public final long timestamp;
    public final CacheEvent callback;
    public final ValueProvider3 beforeAction;
    public final Object initialValue;
    public final SubscriptionRegistry2 registry;
    public final Object argument;
    public final UnaryFunction onFinished;

    /**
     * The callback arrives as SuccessCallbackDisposable but is stored as its CacheEvent supertype.
     */
    public CachedLensLoader(CacheStore store, long timestamp, SuccessCallbackDisposable callback, ValueProvider3 beforeAction, Object initialValue, SubscriptionRegistry2 registry, Object argument, UnaryFunction onFinished) {
        super(1);
        this.store = store;
        this.timestamp = timestamp;
        this.callback = callback;
        this.beforeAction = beforeAction;
        this.initialValue = initialValue;
        this.argument = argument;
        this.onFinished = onFinished;
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast, so any input that is not a UnitValue throws
        // ClassCastException.
        UnitValue unit = (UnitValue) obj;
        // Each call builds a fresh task, so every invocation yields its own completable, while all
        // of them share the same captured store, registry and callbacks.
        return DeferredCompletable.create(new SubscribeTask(this.store, this.timestamp, this.callback, this.beforeAction, this.initialValue, this.registry, this.argument, this.onFinished));
    }
}
