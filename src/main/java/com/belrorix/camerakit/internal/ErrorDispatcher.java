/*
 * Function that passes one Throwable as onError to every listener in the shared list and returns
 * Unit.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ErrorDispatcher extends LambdaBase implements Function3 {
    public final CopyOnWriteArrayList observers;

    public ErrorDispatcher(CopyOnWriteArrayList observers) {
        super(1);
        this.observers = observers;
    }

    @Override
    public Object invoke(Object errorParam) {
        Throwable throwable = (Throwable) errorParam;
        CopyOnWriteArrayList observerList = this.observers;
        // The list is locked while iterating, so code that synchronizes on the same list waits for
        // the whole dispatch. The copy-on-write iterator itself walks a fixed snapshot.
        synchronized (observerList) {
            Iterator<ContentListener> iterator = observerList.iterator();
            while (iterator.hasNext()) {
                ContentListener listener = iterator.next();
                // Each element must be a ConsumerSubscriber2. Otherwise the cast throws and the
                // remaining listeners get no error.
                ConsumerSubscriber2 observer = (ConsumerSubscriber2) listener;
                observer.onError(throwable);
            }

            Unit unit = Unit.INSTANCE;
            return unit;
        }
    }
}
