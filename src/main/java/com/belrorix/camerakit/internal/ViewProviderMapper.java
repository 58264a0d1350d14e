/*
 * Maps each item from a view provider to a Single through ViewMapper and flattens the results with
 * flatMapSingle. mapToSingle null-checks the mapper and casts its result to Single.
 */
package com.belrorix.camerakit.internal;

public abstract class ViewProviderMapper {
    public static final Single mapToSingle(Function3 mapper, Object obj) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (Single) mapper.invoke(obj);
    }

    public static final Observable2 mapViews(Observable2 viewProvider) {
        Intrinsics2.checkNotNullParameter(viewProvider, "viewProvider");
        Function3 mapper = ViewMapper.INSTANCE;
        return viewProvider.flatMapSingle(item -> mapToSingle(mapper, item));
    }
}
