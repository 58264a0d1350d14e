/*
 * Returns true when the given ProviderItem is not a NoOpProvider. A single shared instance is
 * created in the static block.
 */
package com.belrorix.camerakit.internal;

public final class NonPredicate extends LambdaBase implements ExtensionRegistryProvider {
    public static final NonPredicate INSTANCE;

    public NonPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument passes, because instanceof is false for null.
        return !((ProviderItem) value instanceof NoOpProvider);
    }

    static {
        INSTANCE = new NonPredicate();
    }
}
