/*
 * Shared stateless function that maps a to4 to a new tz4 built from state.a.a.
 */
package com.belrorix.camerakit.internal;

public final class q49 extends ko4 implements ti3 {
    public static final q49 b = new q49();

    public q49() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        to4 state = (to4) obj;
        return new tz4(state.a.a);
    }
}
