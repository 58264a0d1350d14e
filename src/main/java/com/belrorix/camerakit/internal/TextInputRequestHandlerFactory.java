/*
 * Function that, for a non-null CacheStore argument, returns a new TextInputRequestHandler built
 * from the stored clock and observable; the store itself is not used.
 */
package com.belrorix.camerakit.internal;

public final class TextInputRequestHandlerFactory extends LambdaBase implements Function3 {

    @Override
    public final Object invoke(Object cacheStore) {
        Intrinsics2.checkNotNull((CacheStore) cacheStore, "it");
        return new TextInputRequestHandler(this.clock, this.observable);
    }

    public TextInputRequestHandlerFactory(Clock clock, Observable3 observable) {
        super(1);
        this.clock = clock;
        this.observable = observable;
    }

    public final Clock clock;
    public final Observable3 observable;
}
