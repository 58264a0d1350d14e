/*
 * Feeds one track type from a track source into a muxer through a reactive chain that a builds.
 * The chain runs a start hook and passes each item to an ew5 handler. It then applies T with d and
 * maps items into g63 values through a ga6 handler. Through v, it finally calls k on the muxer
 * from f with the track type.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;

public final class q47 {
    public final yi5 a;

    public final zn2 b;

    public final kl2 c;

    public final j24 d;

    public final boolean e;

    public final zj0 f;

    public final yw8 g;

    public final yw8 h;

    public final zj0 i;

    public final zj0 j;

    public final zj0 k;

    public q47(ht3 trackSource, zn2 muxerProvider, kl2 trackType, j24 timeSource, boolean reportTimestamps) {
        tr6.h(muxerProvider, "muxerProvider");
        tr6.h(trackType, "trackType");
        this.a = trackSource;
        this.b = muxerProvider;
        this.c = trackType;
        this.d = timeSource;
        this.e = reportTimestamps;
        this.f = hz0.a(new fl4(this));
        // g and h are each built with 5, and only g receives signals in this file.
        this.g = new yw8(5);
        this.h = new yw8(5);
        this.i = hz0.a(new f64(this));
        this.j = hz0.a(new aq6(this));
        this.k = hz0.a(new sq3(this));
    }

    public static final void b(ti3 $tmp0, Object obj) {
        tr6.h($tmp0, "$tmp0");
        $tmp0.a(obj);
    }

    /**
     * Start hook that only passes its argument to tr6.h.
     */
    public static final void c(q47 this$0) {
        tr6.h(this$0, "this$0");
    }

    /**
     * A g08 signal with reporting on sends its presentation time in microseconds divided by 1000
     * to i, so 2,500,999 becomes 2,500. It also sends the elapsed-realtime value to k. Every
     * signal, reported or not, then goes to g.b.
     */
    public static final void d(bu8 signal, q47 writer) {
        writer.getClass();
        if (signal instanceof g08) {
            long presentationTimeUs = ((rp1) ((g08) signal).a).c.presentationTimeUs;
            if (writer.e) {
                ((xv2) writer.i.getValue()).a(presentationTimeUs / 1000);
                ((xv2) writer.k.getValue()).a(SystemClock.elapsedRealtime());
            }
        }
        writer.g.b(signal);
    }

    public static final g63 e(ti3 $tmp0, Object obj) {
        tr6.h($tmp0, "$tmp0");
        return (g63) $tmp0.a(obj);
    }

    /**
     * Run through v at the end of the chain: it casts the muxer from f to ms and calls k with this
     * writer's track type.
     */
    public static final void f(q47 this$0) {
        tr6.h(this$0, "this$0");
        sz2 muxer = (sz2) this$0.f.getValue();
        kl2 trackType = this$0.c;
        ((ms) muxer).k(trackType);
    }

    public final wr2 a() {
        j90 source = a.a();
        cc0 onStart = () -> c(this);
        sx6 noOp = g80.d;
        j90 started = source.D(noOp, noOp, onStart);
        ti3 sampleHandler = new ew5(this);
        j90 observed = started.q0(item -> b(sampleHandler, item)).T(this.d);
        ti3 writeHandler = new ga6(this);
        return observed.a0(item -> e(writeHandler, item)).v(() -> f(this));
    }
}
