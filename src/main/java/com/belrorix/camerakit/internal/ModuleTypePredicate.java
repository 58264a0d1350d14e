/*
 * Stateless predicate, shared through INSTANCE, true when a SessionInfo's state is equal under
 * areEqual to DefaultProviderSingleton.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class ModuleTypePredicate extends LambdaBase implements Function3 {
    public static final ModuleTypePredicate INSTANCE = new ModuleTypePredicate();

    public ModuleTypePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Intrinsics2.areEqual(((SessionInfo) obj).getState(), DefaultProviderSingleton.INSTANCE);
    }
}
