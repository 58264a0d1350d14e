/*
 * Helpers that subscribe to an observable with an attributed feature. Each emitted value is routed
 * through invokeFunction to a FunctionWrapper around the feature, and the wrapper's return value
 * is discarded.
 */
package com.belrorix.camerakit.internal;

public abstract class ObservableExtensions2 {

    public static final void invokeFunction(UnaryFunction function1, Object obj) {
        Intrinsics2.checkNotNullParameter(function1, "");
        function1.invoke(obj);
    }

    public static final FeatureObservable observeAttributed(Observable2 observable, AttributedFeature attributedFeature) {
        Intrinsics2.checkNotNullParameter(observable, "<this>");
        Intrinsics2.checkNotNullParameter(attributedFeature, "attributedFeature");
        UnaryFunction functionWrapper = new FunctionWrapper(attributedFeature);
        return observable.subscribe(value -> invokeFunction(functionWrapper, value));
    }
}
