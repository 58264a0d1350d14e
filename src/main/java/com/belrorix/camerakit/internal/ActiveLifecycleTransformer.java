/*
 * Pairs each upstream item with the latest value of the camera lifecycle stream, passed through
 * withLatestFrom. That lifecycle stream is first filtered by IsTypeFilter and then cast by
 * LifecycleCaster.
 */
package com.belrorix.camerakit.internal;

public final class ActiveLifecycleTransformer implements ObservableTransformer {
    public final Observable2 cameraLifecycle;

    public static final boolean applyFilter(Function3 $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean) $tmp0.invoke(obj);
    }

    public static final ActiveLifecycle applyMapping(Function3 $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (ActiveLifecycle) $tmp0.invoke(obj);
    }

    public ActiveLifecycleTransformer(Observable2 cameraLifecycle) {
        Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        this.cameraLifecycle = cameraLifecycle;
    }

    @Override // com.belrorix.camerakit.internal.ObservableTransformer
    public final Observable2 transform(Observable2 upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        Observable2 cameraLifecycle = this.cameraLifecycle;
        Function3 filter = IsTypeFilter.INSTANCE;
        // Only values the filter accepts reach the mapper, so the ActiveLifecycle cast in
        // applyMapping sees only filtered values.
        Observable2 active = cameraLifecycle.keepIf(value -> applyFilter(filter, value));
        Function3 mapper = LifecycleCaster.INSTANCE;
        return upstream.withLatestFrom(active.map(value -> applyMapping(mapper, value)));
    }
}
