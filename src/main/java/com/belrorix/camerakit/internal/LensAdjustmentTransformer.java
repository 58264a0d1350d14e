/*
 * Converter that maps each upstream item to an EventListener3 by running a LensFetchAction built
 * from this transformer. That action can reach the source, events, adjustments repository and
 * clock.
 */
package com.belrorix.camerakit.internal;

public final class LensAdjustmentTransformer implements Converter {
    public final Observable2 source;
    public final Observable3 events;
    public final LensAdjustmentsRepository lensAdjustmentsRepository;
    public final Clock clock;

    public static final EventListener3 invokeFunction(UnaryFunction function, Object obj) {
        NullChecks.checkParameterNotNull(function, "$tmp0");
        // The result is cast to EventListener3, so the function must return one or null.
        return (EventListener3) function.invoke(obj);
    }

    public LensAdjustmentTransformer(Observable2 observable2, Observable3 observable3, LensAdjustmentsRepository lensAdjustmentsRepository, Logger3 logger3) {
        NullChecks.checkParameterNotNull(lensAdjustmentsRepository, "lensAdjustmentsRepository");
        this.source = observable2;
        this.events = observable3;
        this.lensAdjustmentsRepository = lensAdjustmentsRepository;
        // The clock field is filled from the Logger3 parameter.
        this.clock = logger3;
    }

    @Override
    public final EventListener3 map(Observable3 upstream) {
        NullChecks.checkParameterNotNull(upstream, "upstream");
        // One LensFetchAction is built per map call and reused for every item of that upstream.
        UnaryFunction fetchAction = new LensFetchAction(this);
        return upstream.map(item -> invokeFunction(fetchAction, item));
    }
}
