/*
 * Function that maps an ActionEvent to a stream. For a ShownEvent2 it takes the controller's
 * cameraLifecycle, keeps the items that Mappers.toBooleanMapper accepts and maps them to SpecItem
 * with Mappers2.unwrapMapper. Any other event yields EmptyCompletable.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class ObservableFilter extends Lambda implements Function1 {

    public static final boolean invokePredicate(Function1 $tmp0, Object item) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        // Unboxing throws NullPointerException if the predicate returns null.
        return (Boolean) $tmp0.invoke(item);
    }

    public static final SpecItem invokeMapper(Function1 $tmp0, Object item) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        // The mapper's result is cast to SpecItem; any other type throws ClassCastException.
        return (SpecItem) $tmp0.invoke(item);
    }

    public final StreamSource filterSpecs(ActionEvent v) {
        Observable2 result;
        if (v instanceof ShownEvent2) {
            Observable2 lifecycle = this.source.cameraLifecycle;
            Function1 toBoolean = Mappers.toBooleanMapper;
            Observable2 filtered = lifecycle.filter(item -> invokePredicate(toBoolean, item));
            Function1 unwrap = Mappers2.unwrapMapper;
            result = filtered.map(item -> invokeMapper(unwrap, item));
        } else {
            result = EmptyCompletable.INSTANCE;
        }
        return result;
    }

    public ObservableFilter(final CarouselVisibilityController source) {
        super(1);
        this.source = source;
    }
    public final CarouselVisibilityController source;

    @Override
    public final Object invoke(Object obj) {
        return filterSpecs((ActionEvent) obj);
    }


}
