/*
 * Function that pairs each Boolean input with the milliseconds elapsed on the config's timer at
 * the moment of the call, as a Pair2 of the flag and the elapsed time.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimedPairFunction extends LambdaBase implements ti3{

   public final SwipeTimerSource config;

    public TimedPairFunction(SwipeTimerSource config) {
        super(1);
        this.config = config;
    }

    @Override
    public final Object a(Object input) {
        Boolean boolean1 = (Boolean) input;
        Long long1 = this.config.timer.elapsed(TimeUnit.MILLISECONDS);
        return new Pair2(boolean1, long1);
    }
    
}
