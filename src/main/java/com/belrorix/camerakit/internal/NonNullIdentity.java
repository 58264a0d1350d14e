/*
 * Passes a ResourceSource through unchanged after casting it and checking that it is not null; a
 * value of another type fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class NonNullIdentity extends LambdaBase implements Function3 {

    public static final NonNullIdentity INSTANCE = new NonNullIdentity();

    public NonNullIdentity() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceSource source = (ResourceSource) obj;
        NullChecks.checkNotNullParameter(source, "");
        return source;
    }
}
