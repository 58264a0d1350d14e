/*
 * Observer that maps each success value to another source and subscribes an f57 to it, which
 * forwards to the same downstream. The object holds its upstream Disposable2 as an
 * AtomicReference. g stores the Disposable2 through lo1.i and announces this observer downstream
 * only when lo1.i returns true. c() disposes through lo1.a, and D reports disposal. Errors from
 * upstream or from the mapper go straight to downstream.c.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapObserver extends AtomicReference implements Observer3, Disposable2 {
    public final Observer3 downstream;
    public final dq7 mapper;

    public SingleFlatMapObserver(Observer3 downstream, dq7 mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final boolean D() {
        return lo1.b((Disposable2) get());
    }

    @Override
    public final void c(Throwable th) {
        this.downstream.c(th);
    }

    @Override
    public final void d(Object obj) {
        EventListener3 source;
        try {
            Object mapped = this.mapper.a(obj);
            // A null from the mapper becomes a NullPointerException delivered to downstream.c.
            Objects.requireNonNull(mapped, "The single returned by the mapper is null");
            source = (EventListener3) mapped;
        } catch (Throwable th) {
            ErrorReporter2.a(th);
            this.downstream.c(th);
            return;
        }
        // If disposal happened while mapping, the mapped source is never subscribed.
        if (!D()) {
            source.a(new f57(this, this.downstream));
        }
    }

    @Override
    public final void c() {
        lo1.a(this);
    }

    @Override
    public final void g(Disposable2 disposable) {
        if (lo1.i(this, disposable)) {
            this.downstream.g(this);
        }
    }
}
