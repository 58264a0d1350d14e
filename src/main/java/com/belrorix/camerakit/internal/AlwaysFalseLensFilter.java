/*
 * Rejects every lens. It checks that its argument is not null, then always returns false.
 */
package com.belrorix.camerakit.internal;

public final class AlwaysFalseLensFilter extends LambdaBase implements Mapper {
    public static final AlwaysFalseLensFilter INSTANCE = new AlwaysFalseLensFilter();

    public AlwaysFalseLensFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkNotNullParameter((Item) obj, "lens");
        return Boolean.FALSE;
    }
}
