/*
 * Picks an observable stream from a Boolean flag. When the flag is true, it observes lens
 * adjustments for the key held by bindingHelper, maps them through EmptyLists.INSTANCE, and
 * flat-maps each result through a FeedStreamMapper built from the fallback and bindingHelper. When
 * the flag is false, it returns the fallback stream unchanged.
 */
package com.belrorix.camerakit.internal;

public final class FeedStreamSelector extends LambdaBase implements Function3 {

    public final LensAdjustmentTransformer adjustmentTransformer;
    public final ItemWithKey bindingHelper;
    public final Observable3 fallback;

    public FeedStreamSelector(LensAdjustmentTransformer feedRepository,
                              ItemWithKey bindingHelper, FeedObservable consumer) {
        super(1);
        this.adjustmentTransformer = feedRepository;
        this.bindingHelper = bindingHelper;
        this.fallback = consumer;
    }

    /**
     * Checks that the function is non-null, then casts its result to ObservableSource3. The cast
     * fails with ClassCastException if the mapper returns anything else.
     */
    public static final ObservableSource3 applyFunction(Function3 $tmp0, Object value) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (ObservableSource3) $tmp0.invoke(value);
    }

    @Override
    public final Object invoke(Object item) {
        // The item must be a Boolean, or the cast throws.
        return selectStream((Boolean) item);
    }

    public final ObservableSource3 selectStream(Boolean enabled) {
        Observable3 v;
        // Auto-unboxing means a null flag throws NullPointerException here.
        if (enabled) {
            Observable3 adjustments = adjustmentTransformer.lensAdjustments.observe(new
                    LensIdCriteria(bindingHelper.key)).
                    map(EmptyLists.INSTANCE);
            // One mapper is built per selectStream call and shared by every value the adjustments
            // stream emits.
            Function3 mapper = new FeedStreamMapper(fallback, bindingHelper);
            v = adjustments.flatMap(value -> applyFunction(mapper, value));
        } else {
            v = fallback;
        }
        return v;
    }
}
