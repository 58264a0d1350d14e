/*
 * Shared two-argument function that only checks both arguments are non-null and returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class NoOpBiFunction extends LambdaBase implements ExtensionRegistryHolder {
    public static final NoOpBiFunction INSTANCE = new NoOpBiFunction();

    public NoOpBiFunction() {
        super(2);
    }

    @Override
    public final Object map(Object obj, Object obj2) {
        // The arguments must be a ResourceRequest and a ResourceBase; otherwise these casts throw
        // ClassCastException.
        ResourceRequest resourceRequest = (ResourceRequest) obj;
        ResourceBase resourceBase = (ResourceBase) obj2;
        NullChecks2.checkNotNullParameter(resourceRequest, "<anonymous parameter 0>");
        NullChecks2.checkNotNullParameter(resourceBase, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
