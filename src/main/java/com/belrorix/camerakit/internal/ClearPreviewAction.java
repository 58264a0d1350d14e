/*
 * Zero-argument action that, when invoked, sends the camera session a carousel event for the held
 * carousel data with a false flag. It then clears and hides the session's shape view if one is
 * set, and returns Unit.a.
 */
package com.belrorix.camerakit.internal;

public final class ClearPreviewAction extends LambdaBase implements ValueProvider3 {
    public final CameraSession session;
    public final CarouselModelData carouselData;

    public ClearPreviewAction(CameraSession cameraSession, CarouselModelData carouselModelData) {
        super(0);
        this.session = cameraSession;
        this.carouselData = carouselModelData;
    }

    @Override
    public final Object invoke() {
        CameraSession cameraSession = this.session;
        CarouselEvent carouselEvent = new CarouselEvent(this.carouselData, false);
        int i = CameraSession.i0;
        cameraSession.m(carouselEvent, false);
        BaseShapeView baseShapeView = this.session.e;
        // The session's view may be null, in which case only the event is sent.
        if (baseShapeView != null) {
            baseShapeView.clear();
            baseShapeView.setVisibility(8);
        }
        return Unit.a;
    }
}
