/*
 * Singleton provider that builds a new JsonConverter on each invoke. The converter uses the
 * default field excluder, identity field naming, empty maps and lists, fixed boolean flags, and
 * double and lazily parsed number policies.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;

public final class DefaultGsonFactory extends LambdaBase implements ValueProvider3 {
    public static final DefaultGsonFactory INSTANCE = new DefaultGsonFactory();

    public DefaultGsonFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        FieldExcluder excluder = FieldExcluder.DEFAULT;
        FieldNaming fieldNaming = FieldNaming.IDENTITY;
        Collections.emptyList();
        Collections.emptyList();
        return new JsonConverter(excluder, fieldNaming, Collections.emptyMap(), false, true, false, LongSerialization.DEFAULT, Collections.emptyList(),
                NumberPolicy.DOUBLE, NumberPolicy.LAZILY_PARSED_NUMBER);
    }
}
