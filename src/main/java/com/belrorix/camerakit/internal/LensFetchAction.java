/*
 * One-argument function that turns each ItemWithKey into a status stream that restarts whenever
 * the transformer's upstream settles. The status part starts with false and maps each value
 * through a StatusMapper bound to the item. The upstream is debounced by 500 ms on the settings
 * scheduler and deduplicated, and each surviving value switches to the stream chosen by
 * FeedStreamSelector, which also receives the mapped status.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class LensFetchAction extends LambdaBase implements ExtensionRegistryProvider {
    public final LensAdjustmentTransformer transformer;

    public LensFetchAction(LensAdjustmentTransformer lensAdjustmentTransformer) {
        super(1);
        this.transformer = lensAdjustmentTransformer;
    }

    /**
     * These static bridges let the lambdas below call a captured function and cast its result; a
     * null function throws here.
     */
    public static final ItemWithKey applyStatusMapper(ExtensionRegistryProvider $tmp0, Object obj) {
        NullChecks.checkNotNullParameter($tmp0, "$tmp0");
        return (ItemWithKey) $tmp0.invoke(obj);
    }

    public static final StreamSource applyStreamSelector(ExtensionRegistryProvider $tmp0, Object obj) {
        NullChecks.checkNotNullParameter($tmp0, "$tmp0");
        return (StreamSource) $tmp0.invoke(obj);
    }

    public final StreamSource createDebouncedStatus(ItemWithKey item) {
        EventStream lensGroupsFlow = this.transformer.lensGroupsFlow;
        EventStream combinedFlow = ComposeFactory.createCombinedFlow(lensGroupsFlow, lensGroupsFlow);
        Boolean initial = Boolean.FALSE;
        SingleStream firstStatus = combinedFlow.startWith(initial);
        ExtensionRegistryProvider statusMapper = new StatusMapper(item);
        SingleSource mappedStatus = firstStatus.map(value -> applyStatusMapper(statusMapper, value));
        LensAdjustmentTransformer lensAdjustmentTransformer = this.transformer;
        // Debounce holds back bursts: values arriving 100 ms apart produce a single emission 500
        // ms after the last one.
        SingleStream debounced = lensAdjustmentTransformer.upstream.debounce(500L, TimeUnit.MILLISECONDS, lensAdjustmentTransformer.settings.getScheduler()).distinctUntilChanged(initial);
        ExtensionRegistryProvider feedStreamSelector = new FeedStreamSelector(this.transformer, item, mappedStatus);
        // switchMap drops the previous inner stream on each new debounced value, so only the
        // latest selection stays live.
        return debounced.switchMap(value -> applyStreamSelector(feedStreamSelector, value));
    }

    @Override
    public final Object invoke(Object obj) {
        return createDebouncedStatus((ItemWithKey) obj);
    }
}
