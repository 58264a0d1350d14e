/*
 * Singleton source whose open creates a new ConstantSource holding the unit value on each call.
 */
package com.belrorix.camerakit.internal;

public final class SchedulerProvider implements ResourceSource {
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    @Override
    public final TransformerStage open() {
        return new ConstantSource(UnitValue.INSTANCE);
    }
}
