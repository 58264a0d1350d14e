/*
 * Observer that applies a mapper to each item and forwards the result. A mapper exception or a
 * null result is reported to ErrorReporter2 and sent to onError instead of onNext. Subscription
 * and errors pass straight through to the downstream observer.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class MapObserver implements Observer3 {

    public final Observer3 downstream;
    public final Function mapper;

    public MapObserver(Observer3 downstream, Function mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }
    @Override
    public final void onSubscribe(Disposable2 d){
        this.downstream.onSubscribe(d);
    }
    @Override
    public final void onNext(Object t){
        Object key;
        try{
            key = mapper.apply(t);
            // A null result is turned into a NullPointerException, so the downstream observer
            // never receives a null item.
            Objects.requireNonNull(key,
                "The mapper function returned a null value.");
        }
        catch (Throwable ex)
        {
            ErrorReporter2.report(ex);
            downstream.onError(ex);
            // Returning here means no onNext follows the onError for the failing item.
            return;
        }
        downstream.onNext(key);
    }
    @Override
    public final void onError(Throwable t){
        // Upstream errors are forwarded as they are, without being reported to ErrorReporter2.
        this.downstream.onError(t);

    }
}
