/*
 * Turns a lens id into hint streams: each call queries the repository for that lens's adjustments,
 * then switch-maps them into hint sources or maps them into displayed-state values. The combined
 * outputs stream is built lazily by an initializer holding this controller. The static invoke
 * helpers only null-check a Function3 and call it, so lambdas can pass items through.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DefaultHintController implements HintOutputSource {

    public final Observable2 primaryEvents;

    public final LensAdjustmentsRepository lensRepository;

    public final Clock clock;

    public final Observable2 secondaryEvents;

    public final long showDefaultHintAfterTimeout;

    public final TimeUnit showDefaultHintAfterTimeoutUnit;

    public final LazyValue outputs;

    public DefaultHintController(Observable2 primaryEvents, LensAdjustmentsRepository lensRepository, Clock clock, Observable2 secondaryEvents) {
        // Convenience constructor that uses a 300 millisecond delay before the default hint.
        this(primaryEvents, lensRepository, clock, secondaryEvents, 300L, TimeUnit.MILLISECONDS);
    }

    public static final StreamSource invokeSourceMapper(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return (StreamSource) function3.invoke(obj);
    }

    public static final StreamSource invokeLensMapper(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return (StreamSource) function3.invoke(obj);
    }

    public static final HintDisplayedState invokeStateMapper(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return (HintDisplayedState) function3.invoke(obj);
    }

    public final Observable2 hintsFor(NonBlankString lensId) {
        Observable2 adjustments = lensAdjustments(lensId);
        Function3 mapper = new HintSourceMapper(this);
        // switchMap drops the hint source of older adjustments once newer ones arrive, so only the
        // latest is followed.
        return adjustments.switchMap(item -> invokeSourceMapper(mapper, item));
    }

    public final Observable2 lensAdjustments(NonBlankString lensId) {
        Observable4 query = this.lensRepository.query(new LensIdCriteria(lensId));
        // getClass acts only as a null check on the query result before it is wrapped.
        query.getClass();
        Observable2 observable2 = new SingleEmitterObservable(query);
        Function3 mapper = LensAdjustmentsMapper.instance;
        return observable2.switchMap(item -> invokeLensMapper(mapper, item));
    }

    public DefaultHintController(Observable2 primaryEvents, LensAdjustmentsRepository lensRepository, Clock clock, Observable2 secondaryEvents, long showDefaultHintAfterTimeout, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "showDefaultHintAfterTimeoutUnit");
        this.primaryEvents = primaryEvents;
        this.lensRepository = lensRepository;
        this.clock = clock;
        this.secondaryEvents = secondaryEvents;
        this.showDefaultHintAfterTimeout = showDefaultHintAfterTimeout;
        this.showDefaultHintAfterTimeoutUnit = timeUnit;
        // Held in a synchronized lazy value, so the outputs are built on the first getOutputs call
        // rather than here.
        this.outputs = LazyFactory.createSynchronizedLazy(new OutputsInitializer(this));
    }

    public final StartWithObservable hintState(NonBlankString lensId, NonBlankString hintLensId) {
        Observable2 adjustments = lensAdjustments(lensId);
        Function3 mapper = new HintStateMapper(this, hintLensId);
        // startWith makes every subscriber see HintDisplayedState(hintLensId, false, 6) before any
        // state mapped from adjustments.
        return adjustments.map(item -> invokeStateMapper(mapper, item)).startWith(new HintDisplayedState(hintLensId, false, 6));
    }

    @Override
    public final Observable2 getOutputs() {
        // Throws if the lazy initializer produced null.
        Object value = this.outputs.getValue();
        Intrinsics2.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }
}
