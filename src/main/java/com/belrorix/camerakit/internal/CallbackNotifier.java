/*
 * Function that, given a CarouselState, records a ScreenEvent on the presenter's event tracker and
 * returns the unit value. The state is cast but never read.
 */
package com.belrorix.camerakit.internal;

public final class CallbackNotifier extends LambdaBase implements Function3 {
    public final CarouselPresenter presenter;

    public CallbackNotifier(CarouselPresenter carouselPresenter) {
        super(1);
        this.presenter = carouselPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        CarouselState carouselState = (CarouselState) obj;
        this.presenter.eventTracker.track(ScreenEvent.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
