/*
 * Turns each adjustment apply result into an AdjustmentAppliedEvent holding the clock time in
 * milliseconds, the lens id and the adjustment identifier value. The event is published on the
 * session's capabilities sink, and Unit is returned.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class EventEmitter extends LambdaBase implements Function3 {
    public final AdjustmentSessionWrapper context;

    @Override
    public final Object invoke(Object p1) {
        AdjustmentApplyResult applyResult = (AdjustmentApplyResult) p1;
        AdjustmentSessionWrapper cameraKitSessionContext = this.context;
        EventSink eventSink = cameraKitSessionContext.capabilities;
        String lensId = applyResult.lensId;
        String id = applyResult.adjustment.identifier.value;
        // The timestamp is taken at the moment invoke runs.
        long time = cameraKitSessionContext.clock.now(TimeUnit.MILLISECONDS);
        eventSink.publish(new AdjustmentAppliedEvent(time, lensId, id));
        return Unit.INSTANCE;
    }


    public EventEmitter(AdjustmentSessionWrapper cameraKitSessionContext) {
        super(1);
        this.context = cameraKitSessionContext;
    }
}
