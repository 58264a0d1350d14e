/*
 * Transformer that pairs each upstream value with the latest value of a boolean stream, maps each
 * pair through VisibilityMapper into a source, flattens the results and emits only changes.
 */
package com.belrorix.camerakit.internal;

public final class SourceTransformer implements ObservableTransformer {
    public final ScopedEventSubscriber latestSource;

    public static final ReactiveSource invokeMapper(Function3 $tmp0, Object obj) {
        NullChecks2.checkNotNullParameter($tmp0, "$tmp0");
        return (ReactiveSource) $tmp0.invoke(obj);
    }

    @Override
    public final Observable2 apply(Observable2 upstream) {
        NullChecks2.checkNotNullParameter(upstream, "upstream");
        ScopedEventSubscriber other = this.latestSource;
        NullChecks2.checkNotNull(other, "source2");
        Observable2 combined = Observable2.combine(upstream, other, ZipFunction.INSTANCE);
        Function3 mapper = VisibilityMapper.INSTANCE;
        return combined.flatMapSource(value -> invokeMapper(mapper, value)).distinctUntilChanged();
    }

    /**
     * The boolean stream starts with false, falls back to false and drops repeated values, so
     * apply has a value to pair with from the start.
     */
    public SourceTransformer(Observable2 observable) {
        Boolean initial = Boolean.FALSE;
        this.latestSource = observable.startWithValue(initial).fallbackValue(initial).distinctUntilChanged();
    }
}
