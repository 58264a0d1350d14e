/*
 * Shared supplier that returns a new uj8 from b0, after calling d0 on it.
 */
package com.belrorix.camerakit.internal;

public final class q37 extends ko4 implements wq2 {
    public static final q37 b = new q37();

    public q37() {
        super(0);
    }

    @Override
    public final Object e() {
        uj8 subject = uj8.b0();
        subject.d0();
        return subject;
    }
}
