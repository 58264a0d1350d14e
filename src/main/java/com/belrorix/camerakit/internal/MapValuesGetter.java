/*
 * A shared function that returns the values view of a ConcurrentHashMap argument; the view is
 * backed by the map, and an argument of any other type fails the cast.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapValuesGetter extends Lambda implements Function1 {
    public static final MapValuesGetter instance = new MapValuesGetter();

    public MapValuesGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return ((ConcurrentHashMap) value).values();
    }
}
