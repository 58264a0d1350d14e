package com.belrorix.camerakit.internal;

import java.util.Set;

/** Set of supported types. */
public abstract class SupportedTypes {
    public static final Set types = SetFactory.of(DefaultSupportedType.INSTANCE);
}
