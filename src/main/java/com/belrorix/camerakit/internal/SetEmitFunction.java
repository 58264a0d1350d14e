/*
 * Function that, each time it is invoked with a Set, emits NonEmptyStringCheck.INSTANCE on the
 * tracker's events and returns the unit value.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public final class SetEmitFunction extends LambdaBase implements Function3 {
    public final EventTracker eventTracker;

    public SetEmitFunction(EventTracker eventTracker) {
        super(1);
        this.eventTracker = eventTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        Set set = (Set) obj;
        this.eventTracker.events.emit(NonEmptyStringCheck.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
