package com.belrorix.camerakit.internal;

/**
 * Forwards every event to a downstream subscriber and hands itself to it as the subscription.
 * Demand is not tracked: values are passed on as they arrive.
 */
public final class wu1 implements h32, w40 {
    public final pp_2 a;
    public ju5 b;

    public wu1(pp_2 subscriber) {
        this.a = subscriber;
    }

    @Override
    public final void a(Object value) {
        a.a(value);
    }

    @Override
    public final void c(Throwable throwable) {
        a.c(throwable);
    }

    @Override
    public final void a() {
        a.a();
    }

    @Override
    public final void g(ju5 subscription) {
        // The upstream subscription is stored before this wrapper reaches downstream, so a cancel
        // issued from inside i already finds it.
        this.b = subscription;
        a.i(this);
    }

    @Override
    public final void b(long count) {
        // Requests are ignored.
    }

    @Override
    public final void cancel() {
        // Cancelling before g has run finds b still null.
        b.c();
    }
}
