/*
 * Reports lens selections to the presenter's analytics. A LensSelectAction produces a
 * LensSelectedEvent with the lens id, any other action is passed over, and every call returns
 * ke2.a.
 */
package com.belrorix.camerakit.internal;

public final class EventForwarder2 extends LambdaBase implements ExtensionRegistryProvider {
    public final CarouselPresenter owner;

    public EventForwarder2(CarouselPresenter carouselPresenter) {
        super(1);
        this.owner = carouselPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractTypedBase action = (AbstractTypedBase) obj;
        if (action instanceof LensSelectAction) {
            this.owner.lensAnalytics.track(new LensSelectedEvent(((LensSelectAction) action).lens.id));
        }
        return ke2.a;
    }
}
