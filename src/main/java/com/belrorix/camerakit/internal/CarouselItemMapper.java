/*
 * Turns a carousel position into a single item-selected event from the session's carousel adapter.
 * The position is clamped into the adapter's range, and the event is stamped with the session's
 * elapsed time in milliseconds.
 */
package com.belrorix.camerakit.internal;

public final class CarouselItemMapper extends LambdaBase implements UnaryFunction {
    public final CameraSession cameraSession;

    public CarouselItemMapper(CameraSession cameraSession) {
        super(1);
        this.cameraSession = cameraSession;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        CarouselAdapter carouselAdapter = this.cameraSession.carouselAdapter;
        if (carouselAdapter != null) {
            // Clamp example: with 5 items, size is 4, so position -2 becomes 0 and position 9
            // becomes 4. With 0 items, size is -1 and any position becomes -1.
            int size = carouselAdapter.items.size() - 1;
            NullChecks.checkNotNullExpressionValue(num, "position");
            int min = Math.min(size, Math.max(num.intValue(), 0));
            CarouselAdapter carouselAdapter2 = this.cameraSession.carouselAdapter;
            if (carouselAdapter2 != null) {
                CarouselItem item = carouselAdapter2.getItem(min);
                // A null item yields the null-supplier instance instead of an event.
                return item == null ? NullSupplier.INSTANCE : ReactiveSingle.just(new ItemSelectedEvent(min, item, DurationConversions.toMillis(this.cameraSession.elapsedTime)));
            }
            // An adapter that has not been set is reported as an uninitialized carouselAdapter
            // property.
            NullChecks.throwUninitializedProperty("carouselAdapter");
            throw null;
        }
        NullChecks.throwUninitializedProperty("carouselAdapter");
        throw null;
    }
}
