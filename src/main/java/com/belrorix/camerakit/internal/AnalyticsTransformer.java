/*
 * Folds an upstream stream into a running analytics state. apply scans the upstream starting from
 * InitialAnalyticsState.INSTANCE, and each element is combined with the previous state by an
 * AnalyticsStateReducer built around this transformer, which gives the reducer access to
 * analyticsHandler. The scanned stream is returned wrapped in a StreamWrapper.
 */
package com.belrorix.camerakit.internal;

public final class AnalyticsTransformer implements ObservableTransformer {

    public final ResultListener analyticsHandler;

    @Override
    public final FeatureHost apply(FeatureHost featureHost) {
        NullChecks2.checkNotNullParameter(featureHost, "upstream");
        InitialAnalyticsState listInitializer = InitialAnalyticsState.INSTANCE;
        ExtensionRegistryHolder function = new AnalyticsStateReducer(this);
        ScanStream scanned = featureHost.scan(listInitializer,
                (accumulated, value) -> reduce(function, (AnalyticsState) accumulated, value));
        return new StreamWrapper(scanned);
    }

    public AnalyticsTransformer(ResultListener analyticsEventHandler) {
        NullChecks2.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
        this.analyticsHandler = analyticsEventHandler;
    }

    /**
     * The mapper's result is cast to AnalyticsState, so a reducer returning any other type fails
     * here with ClassCastException.
     */
    public static final AnalyticsState reduce(ExtensionRegistryHolder mapper, AnalyticsState accumulated, Object obj) {
        NullChecks2.checkNotNullParameter(mapper, "");
        return (AnalyticsState) mapper.map(accumulated, obj);
    }
}
