/*
 * Wraps each CompletableSource2 as a Completable2 and composes it with the transformer held by the
 * ApplyFiltersWithTransformer given at construction; the transformer is read on every call.
 */
package com.belrorix.camerakit.internal;

public final class SchedulerMapper extends LambdaBase implements Function3 {
    public final ApplyFiltersWithTransformer configHolder;

    public SchedulerMapper(ApplyFiltersWithTransformer configHolder) {
        super(1);
        this.configHolder = configHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        return Completable2.wrap((CompletableSource2) obj).compose(this.configHolder.transformer);
    }
}
