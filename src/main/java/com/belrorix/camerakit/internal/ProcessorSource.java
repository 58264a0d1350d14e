/*
 * Attachable source whose frame stream is bound through AttachableBinder. getStateUpdates first
 * requires the holder's processor, then filters values from EmptyCompletable with
 * DiscardingPredicate, drops consecutive repeats, maps each remaining value to a single with
 * SourceFunction, and subscribes, returning that subscription's disposable.
 */
package com.belrorix.camerakit.internal;

public final class ProcessorSource implements DiagnosticsAttachable {
    public final SourceHolder sourceHolder;

    public ProcessorSource(SourceHolder sourceHolder) {
        this.sourceHolder = sourceHolder;
    }

    /**
     * The predicate result is cast to Boolean; a non-Boolean result throws ClassCastException.
     */
    public static final Boolean isDiscardable(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (Boolean) function.invoke(obj);
    }

    public static final SingleResult toSingle(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (SingleResult) function.invoke(obj);
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        // getClass throws NullPointerException when the holder has no processor, before anything
        // is subscribed.
        this.sourceHolder.processor.getClass();
        Observable2 source = EmptyCompletable.INSTANCE;
        Function3 predicate = DiscardingPredicate.INSTANCE;
        // distinctUntilChanged lets a value through only when it differs from the one just before
        // it.
        Observable2 filtered = source.filter(value -> isDiscardable(predicate, value)).distinctUntilChanged();
        Function3 mapper = new SourceFunction(this.sourceHolder);
        return filtered.switchMapSingle(value -> toSingle(mapper, value)).subscribe();
    }
}
