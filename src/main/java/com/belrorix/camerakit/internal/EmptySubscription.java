/*
 * Shared source whose subscribers receive only onSubscribe with EmptyState.INSTANCE and nothing
 * else.
 */
package com.belrorix.camerakit.internal;

public final class EmptySubscription extends Observable4 {
    public static final EmptySubscription INSTANCE = new EmptySubscription();

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        subscriber.onSubscribe(EmptyState.INSTANCE);
    }
}
