/*
 * Function that turns an n94 event into a stream. It looks up outputs for event.a in the
 * repository and applies W with three repository values. It then waits on trigger items that an
 * ab5 for this event accepts, and finally maps each item through an sq5 on the repository.
 */
package com.belrorix.camerakit.internal;

public final class q56 extends ko4 implements ti3 {
    public final f_2 b;

    public final j90 c;

    public q56(f_2 lensRepository, j90 triggerStream) {
        super(1);
        this.b = lensRepository;
        this.c = triggerStream;
    }

    public static final boolean d(ti3 $tmp0, Object obj) {
        tr6.h($tmp0, "$tmp0");
        return (Boolean) $tmp0.a(obj);
    }

    public static final wo8 f(ti3 $tmp0, Object obj) {
        tr6.h($tmp0, "$tmp0");
        return (wo8) $tmp0.a(obj);
    }

    public final wo8 c(n94 event) {
        j90 outputs = b.b(event.a);
        f_2 repository = b;
        j90 filterTrigger = outputs.W(repository.e, repository.f, repository.c.a());
        j90 triggers = c;
        ti3 matcher = new ab5(event);
        // t0 receives only the trigger items that matcher accepts for this particular event.
        j90 waitForTrigger = filterTrigger.t0(triggers.V(item -> d(matcher, item)));
        ti3 extractor = new sq5(b);
        return waitForTrigger.K0(item -> f(extractor, item));
    }

    @Override
    public final Object a(Object obj) {
        return c((n94) obj);
    }
}
