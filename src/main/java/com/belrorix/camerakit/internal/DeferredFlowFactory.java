/*
 * Function object that packages its eight captured values into an m43, passes it to qk8.c and
 * returns that result. The applied argument is cast to ke2 but never read, so each call builds a
 * fresh m43 from the same constructor values.
 */
package com.belrorix.camerakit.internal;

public final class DeferredFlowFactory extends mutableSetOf implements ti3 {
    public final CacheStore cacheStore;
    public final long id;
    public final ua6 callback;
    public final NetworkReachabilityProvider onStarted;
    public final Object defaultValue;
    public final Object input;
    public final ti3 onFinished;
    public final mr4 operation;

    public DeferredFlowFactory(CacheStore cacheStore, long id, SuccessCallbackDisposable callback, NetworkReachabilityProvider onStarted, Object defaultValue, mr4 operation, Object input, ti3 onFinished) {
        super(1);
        this.cacheStore = cacheStore;
        this.id = id;
        this.callback = callback;
        this.onStarted = onStarted;
        this.defaultValue = defaultValue;
        this.input = input;
        this.onFinished = onFinished;
        this.operation = operation;
    }

    @Override
    public final Object a(Object obj) {
        // The cast still throws ClassCastException if the argument is not a ke2, even though the
        // value goes unused.
        ke2 unit = (ke2) obj;
        return qk8.c(new m43(this.cacheStore, this.id, this.callback, this.onStarted, this.defaultValue, this.operation, this.input, this.onFinished));
    }
}
