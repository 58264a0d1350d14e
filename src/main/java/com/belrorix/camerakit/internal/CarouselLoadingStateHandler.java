/*
 * Bound function reference that applies a carousel item's loading state to a ViewContext receiver.
 * On first use it replaces the NoLoadingIndicator placeholder with an indicator chosen by
 * loadingIndicatorType. It then maps each of four states to the visibility of the loading and
 * content areas plus a call on the indicator. Pending, active and in-progress states show loading
 * and hide content, while idle does the reverse. Any other state throws IllegalEventException, and
 * a handled call returns the unit value.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewStub;

import app.media.picker.ViewIdResources;

public final class CarouselLoadingStateHandler extends FunctionReferenceBase implements Function3 {
    public CarouselLoadingStateHandler(Object obj) {
        super(1, obj, ViewContext.class, "applyLoadingState", "applyLoadingState(Lcom/belrorix/lenses/carousel/CarouselItemView$Model$LoadingState;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractDefaultsBase abstractDefaultsBase = (AbstractDefaultsBase) obj;
        NullChecks2.checkParameterNotNull(abstractDefaultsBase, "p0");
        ViewContext viewContext = (ViewContext) this.receiver;
        PlaybackController playbackController = viewContext.loadingIndicator;
        // The default stays the placeholder when the needed view is missing, so the show and hide
        // calls below then go to the placeholder.
        PlaybackController indicator = NoLoadingIndicator.INSTANCE;
        // An indicator is built only while the field still holds the placeholder; once a real
        // indicator is stored, later calls reuse it.
        if (NullChecks2.areEqual(playbackController, indicator)) {
            switch (viewContext.loadingIndicatorType) {
                case SPINNER: {
                    ShimmerView shimmerView = viewContext.shimmerView;
                    if (shimmerView != null) {
                        indicator = new ShimmerIndicator(shimmerView);
                    }
                    break;
                }
                case PROGRESS: {
                    ViewStub viewStub = viewContext.progressViewStub;
                    if (viewStub != null) {
                        // Inflating the ViewStub puts the progress layout in its place, and the
                        // progress view is then looked up inside that inflated view.
                        View inflate = viewStub.inflate();
                        if (inflate != null) {
                            ProgressIndicatorView progressView = (ProgressIndicatorView) inflate.findViewById(ViewIdResources.carousel_progress_view);
                            if (progressView != null) {
                                indicator = new SpinnerPresenter(progressView);
                            }
                        }
                    }
                    break;
                }
                default:
                    // Any indicator type other than the two handled here is rejected.
                    throw new IllegalEventException();
            }
            viewContext.loadingIndicator = indicator;
        }
        // States are matched against singleton instances, except InProgress, which carries a value
        // and is matched by type.
        if (NullChecks2.areEqual(abstractDefaultsBase, PendingLoadingState.INSTANCE)) {
            viewContext.setLoadingVisible(true);
            viewContext.setContentVisible(false);
            viewContext.loadingIndicator.showPending();
        } else if (NullChecks2.areEqual(abstractDefaultsBase, ActiveLoadingState.INSTANCE)) {
            viewContext.setLoadingVisible(true);
            viewContext.setContentVisible(false);
            viewContext.loadingIndicator.showActive();
        } else if (abstractDefaultsBase instanceof InProgress) {
            viewContext.setLoadingVisible(true);
            viewContext.setContentVisible(false);
            // Progress is floored at 0.01, so a reported 0 or -0.5 is shown as 0.01 and a small
            // visible amount remains; larger values pass unchanged.
            viewContext.loadingIndicator.showProgress(Math.max(((InProgress) abstractDefaultsBase).progress, 0.01f));
        } else if (NullChecks2.areEqual(abstractDefaultsBase, IdleLoadingState.INSTANCE)) {
            viewContext.setLoadingVisible(false);
            viewContext.setContentVisible(true);
            viewContext.loadingIndicator.hide();
        } else {
            throw new IllegalEventException();
        }
        return UnitValue.INSTANCE;
    }
}
