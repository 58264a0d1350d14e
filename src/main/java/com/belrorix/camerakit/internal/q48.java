/*
 * Function adapter that forwards a TimeUnit to a on the bound hx3, matching the now(TimeUnit)
 * signature given to its superclass.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class q48 extends p53 implements ti3 {
    public q48(hx3 clock) {
        super(1, clock, hx3.class, "now", "now(Ljava/util/concurrent/TimeUnit;)J", 0);
    }

    @Override
    public final Object a(Object obj) {
        TimeUnit unit = (TimeUnit) obj;
        tr6.h(unit, "p0");
        return ((hx3) this.b).a(unit);
    }
}
