/*
 * Function that, for a channel owner, maps its p().b() stream through vw7.b into hh6 values and
 * applies D0. It passes each value to an ob8 consumer on the config store, then maps each one with
 * f1 through an sq8 bound to that same store.
 */
package com.belrorix.camerakit.internal;

public final class q59 extends ko4 implements ti3 {
    public final da1 b;

    public q59(da1 configStore) {
        super(1);
        this.b = configStore;
    }

    public static final hh6 c(ti3 $tmp0, Object obj) {
        tr6.h($tmp0, "$tmp0");
        return (hh6) $tmp0.a(obj);
    }

    public static final void f(ti3 $tmp0, Object obj) {
        tr6.h($tmp0, "$tmp0");
        $tmp0.a(obj);
    }

    public static final wo8 g(ti3 $tmp0, Object obj) {
        tr6.h($tmp0, "$tmp0");
        return (wo8) $tmp0.a(obj);
    }

    public final wo8 d(oc7 channelOwner) {
        j90 source = channelOwner.p().b();
        ti3 mapper = vw7.b;
        j90 profileStream = source.Z0(item -> c(mapper, item)).D0();
        ti3 consumer = new ob8(this.b);
        // q0 lets ob8 see each profile before f1 hands that profile to sq8.
        j90 observed = profileStream.q0(item -> f(consumer, item));
        ti3 requester = new sq8(this.b);
        return observed.f1(item -> g(requester, item));
    }

    @Override
    public final Object a(Object obj) {
        return d((oc7) obj);
    }
}
