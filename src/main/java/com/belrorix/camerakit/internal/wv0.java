/*
 * Adapts np_2 to xo0. h and p reach the delegate directly on the caller's thread, while q, a,
 * close and d wrap their work in s10 or vl_2 and hand it to do4.b. The constructor wraps do4 and
 * the executor in ik2 and registers that with the delegate.
 */
package com.belrorix.camerakit.internal;

public final class wv0 implements xo0 {

    public final do4 a;
    public final ik2 b;
    public final np_2 c;

    @Override
    public final void h(int position) {
        c.b = position;
    }

    @Override
    public final void p(uh1 event) {
        c.p(event);
    }

    @Override
    public final void q(u97 state) {
        l37 source = (l37) state;
        a.b(new vl_2(this, new ps8(this, source), new z69(source)));
    }

    @Override
    public final void a(int toIntOrZero) {
        a.b(new s10(this, new kd8(this, toIntOrZero)));
    }

    @Override
    public final void close() {
        // The delegate's N flag is set immediately, before the close task is even posted.
        c.N = true;
        a.b(new s10(this, new a6_2(this)));
    }

    @Override
    public final void d() {
        a.b(new s10(this, new ml9(this)));
    }

    public wv0(oo1 handler, oo1 executor, np_2 delegate) {
        a = new do4((zv8) w15.b(handler, "listener"));
        b = new ik2(a, executor);
        delegate.g(b);
        this.c = delegate;
    }

}
