/*
 * Task bound to a context whose a calls j on the di2 given at construction.
 */
package com.belrorix.camerakit.internal;

public final class q51 extends f17 {
    public final lf7 b;

    public q51(di2 owner, im6 context) {
        super(context);
        b = owner;
    }

    @Override
    public final void a() {
        b.j();
    }
}
