/*
 * Returns a TimeValueAdapter only when the requested raw type is exactly java.sql.Time, and null
 * for every other type. Because the check uses ==, subclasses of Time also get null.
 */
package com.belrorix.camerakit.internal;

import java.sql.Time;

public final class TimeTypeAdapterFactory implements ValueAdapterFactory {

    @Override
    public final ValueAdapter create(final JsonMapper mapper, final TypeDescriptor type) {
        TimeValueAdapter adapter = null;
        if (type.rawType == Time.class)
            adapter = new TimeValueAdapter();

        return adapter;
    }
}
