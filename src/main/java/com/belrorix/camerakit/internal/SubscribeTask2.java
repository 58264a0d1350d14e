/*
 * Runnable that subscribes the stored observer to the parent's source a, so the subscription
 * happens on whichever thread runs it.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeTask2 implements Runnable {
    public final SourceSubscriber parent;
    public final DisposableObserverWrapper observer;

    public SubscribeTask2(SourceSubscriber parent, DisposableObserverWrapper observer) {
        this.parent = parent;
        this.observer = observer;
    }

    @Override
    public final void run() {
        this.parent.a.l(this.observer);
    }
}
