/*
 * Supplies identity conversions as method references. Each static method returns its argument
 * unchanged, typed as another interface it already implements. The factory methods ignore their
 * argument and return one of these references.
 */
package com.belrorix.camerakit.internal;

public final class FunctionRefs implements NoNetworkTransformerProvider {

    public static final FunctionRefs INSTANCE = new FunctionRefs();

    /**
     * Compiles only because Observable4 is already a Listener, so nothing is wrapped.
     */
    public static final Listener toSingleSource(Observable4 source) {
        return source;
    }

    public static final Single toObservableSource(Observable2 observable) {
        return observable;
    }

    public static final EventListener3 toFlowableSource(Observable3 flowable) {
        return flowable;
    }

    @Override
    public final Converter flowableTransformer(TransformerConfig r) {
        return FunctionRefs::toFlowableSource;
    }

    public final ObservableTransformer toCompletableSource(Object it) {
        return FunctionRefs::toObservableSource;
    }

    @Override
    public final OperatorFactory observableOperator(Object t) {
        return FunctionRefs::toSingleSource;
    }
}
