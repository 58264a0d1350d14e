/*
 * Function that ignores its Long argument and asks the router to handle the captured event with
 * the captured context, returning the router's result.
 */
package com.belrorix.camerakit.internal;

public final class ForwardEventFunction extends LambdaBase implements UnaryFunction {

    public final CameraSession router;
    public final ItemCentered event;
    public final CarouselItem context;

    public ForwardEventFunction(CameraSession router, ItemCentered event, CarouselItem context) {
        super(1);
        this.router = router;
        this.event = event;
        this.context = context;
    }


    @Override
    public final Object invoke(Object obj) {
        // The cast still runs, so a non-Long argument throws ClassCastException before anything is
        // forwarded.
        Long l = (Long) obj;
        CameraSession router = this.router;
        ItemCentered event = this.event;
        Intrinsics2.checkNotNullExpressionValue(event, "event");
        return router.handleEvent(event, this.context);
    }
}
