/*
 * Maps each isDragging flag to the router's draggingSignal when true and to the empty completable
 * when false; a null flag fails the not-null check.
 */
package com.belrorix.camerakit.internal;

public final class DragStateMapper extends LambdaBase implements Function3 {
    public final EventRouter router;

    public DragStateMapper(EventRouter eventRouter) {
        super(1);
        this.router = eventRouter;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics2.checkNotNullExpressionValue(bool, "isDragging");
        return bool.booleanValue() ? this.router.draggingSignal : EmptyCompletable.INSTANCE;
    }
}
