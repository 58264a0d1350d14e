package com.belrorix.camerakit.internal;

import app.media.picker.LayoutResources;

public final class DefaultTypeAdapter implements ValueMapper {
    public static final DefaultTypeAdapter INSTANCE = new DefaultTypeAdapter();

    @Override
    public final Object map(Object obj) {
        Intrinsics2.checkNotNullParameter((AbstractBaseModel) obj, "type");
        return LayoutResources.layout20;
    }
}
