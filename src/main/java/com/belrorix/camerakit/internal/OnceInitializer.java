/*
 * Stores, in the shared atomic integer, the value the logger returns for the request id; -1 means
 * unset, and compareAndSet keeps only the first value, although the logger is still called on
 * every invocation.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnceInitializer extends LambdaBase implements Function3 {
    public final AtomicInteger $authorizationResponse;
    public final String $requestId;

    public OnceInitializer(AtomicInteger atomicInteger, String str) {
        super(1);
        this.$authorizationResponse = atomicInteger;
        this.$requestId = str;
    }

    @Override
    public final Object invoke(Object p1) {
        this.$authorizationResponse.compareAndSet(-1, Logger2.logger.log(this.$requestId));
        return Unit.INSTANCE;
    }
}
