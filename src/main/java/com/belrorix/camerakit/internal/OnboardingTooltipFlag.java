/*
 * Reads the capture-tooltip-shown preference in the unit scope and returns the result of
 * firstOrDefault, with FALSE as the default.
 */
package com.belrorix.camerakit.internal;

public final class OnboardingTooltipFlag extends LambdaBase implements NetworkReachabilityProvider {
    public final LazyServices settings;

    public OnboardingTooltipFlag(LazyServices services) {
        super(0);
        settings = services;
    }

    @Override
    public final Object provide() {
        return settings.preferenceStore.forScope(UnitSingleton.INSTANCE).observe(LensFeatureFlag.CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN).firstOrDefault(Boolean.FALSE);
    }
}
