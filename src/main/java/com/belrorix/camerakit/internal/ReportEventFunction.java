/*
 * One-argument function that turns an AdjustmentEvent into an AdjustmentReport and publishes it
 * through the owner's capabilities. The report carries the event name, the adjustment's descriptor
 * id and the owner's clock time in milliseconds. It always returns Unit, so only the publishing
 * matters.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ReportEventFunction extends LambdaBase implements Function3 {
    public final AdjustmentSessionWrapper owner;

    public ReportEventFunction(AdjustmentSessionWrapper adjustmentSessionWrapper) {
        super(1);
        this.owner = adjustmentSessionWrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        AdjustmentEvent event = (AdjustmentEvent) obj;
        AdjustmentSessionWrapper adjustmentSessionWrapper = this.owner;
        String name = event.name;
        String id = event.adjustment.descriptor.id;
        long timestamp = adjustmentSessionWrapper.clock.currentTime(TimeUnit.MILLISECONDS);
        adjustmentSessionWrapper.capabilities.publish(new AdjustmentReport(timestamp, name, id));
        return Unit.INSTANCE;
    }
}
