package com.belrorix.camerakit.internal;

import java.util.Map;

public final class LensDescriptionCollector extends LambdaBase implements BinaryMapper {
    public final Map descriptions;

    public LensDescriptionCollector(Map descriptions) {
        super(2);
        this.descriptions = descriptions;
    }

    /**
     * Both arguments must be non-null Strings. A later call for the same lens id replaces the
     * earlier description.
     */
    @Override
    public final Object map(Object o, Object o1) {
        String lensId = (String) o;
        String contentDescription = (String) o1;
        Intrinsics2.checkNotNullParameter(lensId, "lensId");
        Intrinsics2.checkNotNullParameter(contentDescription, "contentDescription");
        this.descriptions.put(lensId, contentDescription);
        return UnitValue.INSTANCE;
    }
}
