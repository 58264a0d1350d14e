/*
 * Zero-argument provider that builds a new Loader on each call, using the holder's current store
 * and a false flag.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeGate extends LambdaBase implements ValueProvider3 {
    public final StoreHolder holder;

    public SubscribeGate(StoreHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The store is read from the holder at call time, so a replaced store is seen by later
        // calls.
        CacheStore store = SubscribeGate.this.holder.store;
        Loader gs = new Loader(store, Boolean.FALSE);
        gs.toString();
        return gs;
    }
}
