/*
 * Builds a transformer that turns a Timeout into the empty completable limited by that timeout's
 * duration.
 */
package com.belrorix.camerakit.internal;

public abstract class FlowableUtilsKt {

    public static final SourceFactory createTransformer() {
        FeatureHost observable = EmptyCompletable.INSTANCE;
        return given0 -> transformObservable(observable, given0);
    }

    public static final FeatureHost transformObservable(FeatureHost observable, AbstractBaseOnly exception) {
        NullChecks2.checkNotNullParameter(observable, "$observable");
        NullChecks2.checkNotNullParameter(exception, "it");
        // Any other input type throws IllegalEventException, so only Timeout values may reach this
        // transformer.
        if (!(exception instanceof Timeout)) {
            throw new IllegalEventException();
        }
        return observable.withTimeout(((Timeout) exception).duration);
    }

}
