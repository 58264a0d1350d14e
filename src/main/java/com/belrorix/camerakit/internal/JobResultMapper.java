/*
 * Maps a state object to a stream: an EnabledResult becomes a single TRUE, a DisabledResult a
 * single FALSE, and any other subtype a stream that never emits.
 */
package com.belrorix.camerakit.internal;

public final class JobResultMapper extends LambdaBase implements ExtensionRegistryProvider {
    public static final JobResultMapper INSTANCE = new JobResultMapper();

    public JobResultMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Object featureHost3;
        AbstractDefaultBase3 state = (AbstractDefaultBase3)obj;
        if (state instanceof EnabledResult) {
            featureHost3 = FeatureHost.just(Boolean.TRUE);
        } else if (state instanceof DisabledResult) {
            featureHost3 = FeatureHost.just(Boolean.FALSE);
        } else {
            featureHost3 = NeverObservable.INSTANCE;
        }

        return featureHost3;
    }
}
