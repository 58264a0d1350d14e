/*
 * Holds a ju5 in its own AtomicReference state and forwards at most one value to the fm4 callback.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class q5_2 extends AtomicReference implements ua6, ju5 {
    public final fm4 a;

    public q5_2(fm4 callback) {
        this.a = callback;
    }

    @Override
    public final boolean D() {
        return lo1.b((ju5) get());
    }

    @Override
    public final void c() {
        lo1.a(this);
    }

    @Override
    public final String toString() {
        return String.format("%s{%s}", q5_2.class.getSimpleName(), super.toString());
    }

    /**
     * getAndSet to DISPOSED lets only the first call deliver, and any later call sees DISPOSED and
     * returns. A null value goes to c as a ts8.a error instead of to d. The previously held ju5
     * has c called in finally, even if the callback throws.
     */
    public final void a(Object obj) {
        Object current = get();
        lo1 disposed = lo1.DISPOSED;
        if (current != disposed) {
            ju5 previous = (ju5) getAndSet(disposed);
            if (previous != disposed) {
                try {
                    if (obj == null) {
                        this.a.c(ts8.a("onSuccess called with a null value."));
                    } else {
                        this.a.d(obj);
                    }
                } finally {
                    if (previous != null) {
                        previous.c();
                    }
                }
            }
        }
    }
}
