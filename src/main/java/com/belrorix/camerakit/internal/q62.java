/*
 * Shared instance that forwards every accepted object, cast to sr1, to the vt7 from i29.a.
 */
package com.belrorix.camerakit.internal;

public final class q62 implements rl2, vt7 {
    public static final q62 b = new q62();
    public final vt7 a = i29.a();

    @Override
    public final void accept(Object obj) {
        sr1 event = (sr1) obj;
        this.a.accept(event);
    }
}
