/*
 * Two-argument function that forwards its two numbers as ints, with the stored query type,
 * selection and selection arguments, to helper.source.f and returns that result.
 */
package com.belrorix.camerakit.internal;

public final class IndexedInvoker extends mutableSetOf implements BinaryMapper {
    public final CameraRollQueryHelper helper;
    public final vr6 queryType;
    public final String selection;
    public final String[] selectionArgs;

    public IndexedInvoker(CameraRollQueryHelper helper, vr6 queryType, String selection, String[] selectionArgs) {
        super(2);
        this.helper = helper;
        this.queryType = queryType;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    @Override
    public final Object map(Object first, Object second) {
        return this.helper.source.f(
                ((Number) first).intValue(),
                ((Number) second).intValue(),
                this.queryType,
                this.selection,
                this.selectionArgs
        );
    }
}
