/*
 * Effect source whose state updates run two mapping chains over source.source and merge them. One
 * chain maps through ViewStateMapper2 and then StateUpdateMapper, and the other maps through
 * FrameMapper. The merged stream subscribes and unsubscribes on the provider's scheduler and is
 * delivered to source.observer, and the returned disposable ends it.
 */
package com.belrorix.camerakit.internal;

public final class PipelineRunner implements EffectSource {
    public final SchedulerProvider4 source;

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        Observable2 observable = source.source;
        ExtensionRegistryProvider firstMapper = ViewStateMapper2.INSTANCE;
        Observable2 grouped = observable.map(value -> applySecond(firstMapper, value));

        ExtensionRegistryProvider secondMapper = StateUpdateMapper.INSTANCE;
        Observable2 secondMapped = grouped.map(value -> applyThird(secondMapper, value));

        Observable2 thirdObservable = source.source;
        ExtensionRegistryProvider thirdMapper = FrameMapper.INSTANCE;
        Observable2 thirdMapped = thirdObservable.map(value -> applyFirst(thirdMapper, value));

        Observable2 merged = secondMapped.mergeWith(thirdMapped);
        // getScheduler is called once for subscribeOn and once for unsubscribeOn, so each uses
        // whatever the provider returns at that call.
        Observable2 subscribed = merged.subscribeOn(source.provider.getScheduler());
        Observable2 unsubscribed = subscribed.unsubscribeOn(source.provider.getScheduler());
        return unsubscribed.subscribe(source.observer);
    }

    public PipelineRunner(SchedulerProvider4 source) {
        this.source = source;
    }

    /**
     * The three apply helpers are identical adapters that cast each mapper's result to Single.
     */
    public static final Single applyFirst(ExtensionRegistryProvider mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "");
        return (Single) mapper.invoke(value);
    }

    public static final Single applySecond(ExtensionRegistryProvider mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "");
        return (Single) mapper.invoke(value);
    }

    public static final Single applyThird(ExtensionRegistryProvider mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "");
        return (Single) mapper.invoke(value);
    }
}
