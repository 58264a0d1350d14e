/*
 * Shared function that requires a non-null Margins argument and returns this singleton itself, not
 * the argument.
 */
package com.belrorix.camerakit.internal;

public final class RectangleIdentity extends AbstractProviderBase {
    public static final RectangleIdentity INSTANCE = new RectangleIdentity();

    public RectangleIdentity() {
        super(0);
    }

    @Override
    public final Object apply(Object rectangle) {
        NullChecks2.checkParameter((Margins) rectangle, "rectangle");
        return this;
    }
}
