/*
 * Turns an observable into a shared stream. Each value switches to the Single that
 * SourceMappers.AS_SOURCE returns and drops the previous one, and results replay to subscribers
 * while any remain.
 */
package com.belrorix.camerakit.internal;

public abstract class ReactiveStreamAdapter {

    public static ObservableWrapper2 toFlowable(Observable2 observable) {
        Function3 mapper = SourceMappers.AS_SOURCE;

        RefCountObservable flowable = observable.switchMap(value -> applyMapper(mapper, value))
                .replay().refCount();

        return new ObservableWrapper2(flowable);
    }

    public static final Single applyMapper(Function3 mapper, Object obj) {
        return (Single) mapper.invoke(obj);
    }
}
