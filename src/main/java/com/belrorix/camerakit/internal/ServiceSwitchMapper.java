/*
 * For each holder, a typed holder queries the service's observables with the all-items criteria,
 * and any other holder uses the shared empty observable. Either result is wrapped as a
 * single-emitter observable and merged with the upstream.
 */
package com.belrorix.camerakit.internal;

public final class ServiceSwitchMapper extends LambdaBase implements UnaryFunction {
    public final ServiceHolder service;
    public final Observable2 upstream;

    public ServiceSwitchMapper(ServiceHolder serviceHolder, UpstreamObservable upstreamObservable) {
        super(1);
        this.service = serviceHolder;
        this.upstream = upstreamObservable;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable4 observable;
        if (((AbstractHolderBase) obj) instanceof AbstractTypedBase) {
            observable = this.service.observables.query(AllQueryCriteria.ALL);
        } else {
            int defaultSize = Observable4.DEFAULT_SIZE;
            observable = EmptyObservables.EMPTY;
        }
        // Forces a NullPointerException if the query returned null.
        observable.getClass();
        return new SingleEmitterObservable(observable).mergeWith(this.upstream);
    }
}
