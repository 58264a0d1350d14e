/*
 * Static helpers that apply two-argument mappers, join the entries of lens side maps and carousel
 * slots into strings, and turn a presenter's seeded stream into an Observable2.
 */
package com.belrorix.camerakit.internal;

public abstract class FunctionUtils {
    public static final Object applyBinary(BinaryMapper mapper, Object obj, Object obj2) {
        Intrinsics2.checkNotNullParameter(mapper, "");
        // Only the mapper is null-checked; either argument may be null and is passed through
        // unchanged.
        return mapper.map(obj, obj2);
    }

    public static final void touchMaps(LensSideMaps lensSideMaps) {
        CollectionsKt.joinToString(lensSideMaps.front.entrySet(), null, null, null, EntryFormatter.INSTANCE, 31);
        CollectionsKt.joinToString(lensSideMaps.back.entrySet(), null, null, null, ValueFormatter.INSTANCE, 31);
    }

    public static final void touchCarousel(CarouselState carouselState) {
        CollectionsKt.joinToString(carouselState.slots, null, null, null, HolderValueSelector.INSTANCE, 31);
        AbstractListProvider abstractListProvider = carouselState.provider;
        String simpleName = abstractListProvider.simpleName;
        // The provider's name and item count are read into locals that are not returned.
        int size = abstractListProvider.items().size();
    }

    public static final Observable2 observe(ViewPresenter presenter, Object obj, BinaryMapper mapper) {
        // The lambda adapts the BinaryMapper to the presenter's two-argument seed callback, so
        // each pair goes through applyBinary and its null check.
        SeedSupplierObservable withSeed = presenter.withSeed(obj, (first, second) -> applyBinary(mapper, first, second));
        return new SeedObservableWrapper(withSeed);
    }
}
