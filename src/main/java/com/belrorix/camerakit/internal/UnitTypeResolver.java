package com.belrorix.camerakit.internal;

import app.media.picker.LayoutResources;

/**
 * Checks that the argument is non-null, then returns the same layout resource for every type.
 */
public final class UnitTypeResolver implements ValueMapper {
    public static final UnitTypeResolver INSTANCE = new UnitTypeResolver();

    @Override
    public final Object map(Object obj) {
        Intrinsics2.checkParameterNotNull((AbstractBaseModel) obj, "type");
        return LayoutResources.layout21;
    }
}
