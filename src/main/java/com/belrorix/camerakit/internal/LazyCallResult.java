/*
 * Deferred call. Each invoke subscribes the stored request to its source again and returns the
 * wrapped disposable for that subscription.
 */
package com.belrorix.camerakit.internal;

import media.CallSource;

public final class LazyCallResult extends LambdaBase implements ValueProvider3 {
    public final CallSource source;
    public final CallSource.CallRequest request;

    public LazyCallResult(CallSource callSource, CallSource.CallRequest callRequest) {
        super(0);
        this.source = callSource;
        this.request = callRequest;
    }


    @Override
    public final Object invoke() {
        return DisposableUtils.wrap(this.source.subscribeEvents(this.request));
    }
}
