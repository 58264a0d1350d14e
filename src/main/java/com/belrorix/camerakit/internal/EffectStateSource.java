/*
 * Drives effect state from a source stream. getStateUpdates wires two subscriptions into one
 * DisposableCell. The first sends source frames, observed on the dispatcher's scheduler, through
 * three mappers into the scheduler's output signal. The second combines the latest source value
 * with mapped scheduler outputs and feeds each pair to EffectUpdateConsumer on the same scheduler.
 * The caller owns the returned cell and disposes it to stop both subscriptions. The static helpers
 * adapt mappers into lambdas and cast the results.
 */
package com.belrorix.camerakit.internal;

public final class EffectStateSource implements EffectSource {

    public final j90 source;
    public final ComposedOutputs scheduler;
    public final kn1 frameProvider;
    public final Clock dispatcher;
    public final ResultListener retryPolicy;

    /**
     * Each helper null-checks the mapper and then applies it; the casting variants throw
     * ClassCastException if the mapper returns another type.
     */
    public static final StreamSource mapGroup(ti3 mapper, Object value) {
        Intrinsics2.checkParameterNotNull(mapper, "");
        return (StreamSource) mapper.a(value);
    }

    public static final wo8 mapFrame(ti3 mapper, Object value) {
        Intrinsics2.checkParameterNotNull(mapper, "");
        return (wo8) mapper.a(value);
    }

    public static final void applyUpdate(ti3 mapper, Object value) {
        Intrinsics2.checkParameterNotNull(mapper, "");
        mapper.a(value);
    }

    public static final wo8 mapOutput(ti3 mapper, Object value) {
        Intrinsics2.checkParameterNotNull(mapper, "");
        return (wo8) mapper.a(value);
    }

    public static final void consumeState(ti3 mapper, Object value) {
        Intrinsics2.checkParameterNotNull(mapper, "");
        mapper.a(value);
    }

    /**
     * The diag argument is accepted but not stored.
     */
    public EffectStateSource(j90 source, ComposedOutputs scheduler, kn1 frameProvider, Clock dispatcher, ResultListener retryPolicy, Consumer2 diag) {
        this.source = source;
        this.scheduler = scheduler;
        this.frameProvider = frameProvider;
        this.dispatcher = dispatcher;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public Disposable2 getStateUpdates() {
        // Collects both subscriptions below so one dispose call on the returned value stops them.
        DisposableCell disposables = new DisposableCell();

        // Source values are moved onto the dispatcher's scheduler before any mapping runs.
        j90 frames = this.source.T(dispatcher.scheduler());
        // First mapper.
        ti3 first = AttachFrameMapper.INSTANCE;
        j90 mapAttached = frames.f1((value) -> mapFrame(first, value));

        // Second mapper
        ti3 group = NoOpConsumer.INSTANCE;
        // Z0 applies the group mapper, here NoOpConsumer, to each attached frame.
        j90 inputs = mapAttached.Z0((value) -> mapGroup(group, value));
        // Third mapper
        ti3 update = new StateUpdateHandler(this);
        // StateUpdateHandler sees each input through q0, and the chain is subscribed with the
        // scheduler's output signal as the consumer.
        disposables.add(inputs.q0((value) -> applyUpdate(update, value)).G0(this.scheduler.getOutputSignal()));

        // Observe results and combine them with the source.
        ti3 opt = OutputMapper.INSTANCE;
        // Scheduler outputs are mapped by OutputMapper and then combined with frameProvider via e
        // before D0.
        ScopedEventSubscriber rewireEffect = this.scheduler.getOutputs().f1((value) -> mapOutput(opt, value)).e(frameProvider).D0();
        // combineLatestPair pairs the newest source value with the newest rewired output, so
        // updates need at least one value from each side.
        j90 state = ObservableExtensions.combineLatestPair(source, rewireEffect);
        // Consume effect update
        ti3 proc = new EffectUpdateConsumer(this);
        // Pairs are consumed on the dispatcher's scheduler, the same one the frame path uses.
        disposables.add(state.T(dispatcher.scheduler()).G0((value) -> consumeState(proc, value)));

        return disposables;
    }

    @Override
    public j90 getFrameStream() {
        // The frame stream is produced by AttachableBinder from this instance rather than from the
        // fields directly.
        return AttachableBinder.createBinding(this);
    }

}
