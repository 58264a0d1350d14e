/*
 * Singleton mapper that casts its argument to AbstractBaseModel and rejects null. For every
 * non-null model it returns the same layout resource.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.LayoutResources;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultTypeAdapter implements ValueMapper {
    public static final DefaultTypeAdapter INSTANCE = new DefaultTypeAdapter();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AbstractBaseModel) obj, "type");
        return LayoutResources.layout20;
    }
}
