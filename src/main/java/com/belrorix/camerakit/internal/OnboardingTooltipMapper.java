/*
 * invoke handles the carousel state by type. Idle and unrecognised states emit a constant action
 * at once. Swipe and capture tooltip states first commit a shown flag to the owner's preferences
 * and emit only after that write completes.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

// Maps the onboarding carousel state to the tooltip action, recording a shown
// tooltip before emitting it.
public final class OnboardingTooltipMapper extends LambdaBase implements Function3 {
    public final ComposedOutputsStore owner;

    public OnboardingTooltipMapper(final ComposedOutputsStore owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object change) {
        EmptyBase2 carouselState = (EmptyBase2) change;

        Objects.toString(carouselState);
        TooltipAction result;

        if (carouselState instanceof EmptyInstance) {
            result = TooltipIdle.INSTANCE;
        } else if (carouselState instanceof SwipeTooltipState) {
            Completable markShown = owner.transformer.preferences.edit().setShown(LensFeatureFlag.CAMERA_ONBOARDING_CAROUSEL_SWIPE_TOOLTIP_SHOWN).commit();
            TooltipAction shownAction = NoOpTask.INSTANCE;
            // toSingleDefault emits shownAction only after the commit completes; a failed write
            // sends its error downstream instead.
            return markShown.toSingleDefault(shownAction).toObservable();
        } else if (carouselState instanceof CaptureTooltipState) {
            Completable markShown = owner.transformer.preferences.edit().setShown(LensFeatureFlag.CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN).commit();
            // The capture tooltip yields TooltipDismissed, while the swipe tooltip above yields
            // NoOpTask.
            TooltipAction shownAction = TooltipDismissed.INSTANCE;
            return markShown.toSingleDefault(shownAction).toObservable();
        } else {
            // Any other state is handled as dismissed.
            result = TooltipDismissed.INSTANCE;
        }

        return Observable2.just(result);
    }
}
