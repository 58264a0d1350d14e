package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class MapValuesGetter extends LambdaBase implements UnaryFunction {
    public static final MapValuesGetter instance = new MapValuesGetter();

    public MapValuesGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // Returns the map's live values view rather than a copy. Input must be a
        // ConcurrentHashMap.
        return ((ConcurrentHashMap) value).values();
    }
}
