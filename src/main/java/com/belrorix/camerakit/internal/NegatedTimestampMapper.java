/*
 * Maps a Boolean to a pair of its negation and the owner's clock in milliseconds, so true at 1500
 * ms gives (false, 1500). A null input fails when it is unboxed.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class NegatedTimestampMapper extends LambdaBase implements Function3 {
    public final SwipeTimerSource owner;

    public NegatedTimestampMapper(SwipeTimerSource swipeTimerSource) {
        super(1);
        this.owner = swipeTimerSource;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean negated = !((Boolean) obj);
        return new Pair2(negated, this.owner.clock.toMillis(TimeUnit.MILLISECONDS));
    }
}
