/*
 * Exposes whether the lens explorer hint was shown as a signal: the feature flag's values are
 * deduplicated, mapped to Boolean through the shared mapper, and given FALSE as the default.
 */
package com.belrorix.camerakit.internal;

public final class LensExplorerHintProvider {
    public final LensCore store;
    public final DelayedSignal hintShown;

    public LensExplorerHintProvider(LensCore store) {
        this.store = store;
        Observable2 distinctUntilChanged = FeatureFlags2.getFeatureFlag(store).observe(LensFeatureFlag.LENS_EXPLORER_HINT_WAS_SHOWN).distinctUntilChanged();
        Function1 mapper = FlagValueMappers.AS_BOOLEAN;
        this.hintShown = (DelayedSignal) distinctUntilChanged.map(value -> mapToBoolean(mapper, value)).withDefault(Boolean.FALSE);
    }

    /**
     * Static helper that lets the lambda apply the mapper and cast its result to Boolean; a
     * non-Boolean result throws ClassCastException.
     */
    public static final Boolean mapToBoolean(Function1 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "");
        return (Boolean) mapper.invoke(value);
    }
}
