/*
 * Resolves any non-null model type to the same layout resource, layout21; a null type fails the
 * parameter check.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.LayoutResources;
import kotlin.jvm.internal.Intrinsics;

public final class UnitTypeResolver implements ValueMapper {
    public static final UnitTypeResolver INSTANCE = new UnitTypeResolver();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AbstractBaseModel) obj, "type");
        return LayoutResources.layout21;
    }
}
