/*
 * Reads the boolean configuration value for ENABLED_NETWORK_STATUS_REFACTOR from the holder's
 * configuration provider and returns it boxed.
 */
package com.belrorix.camerakit.internal;

public final class NetworkStatusRefactorFlag extends LambdaBase implements NetworkReachabilityProvider {
    public final CallbackNetworkStatus holder;

    public NetworkStatusRefactorFlag(CallbackNetworkStatus callbackNetworkStatus) {
        super(0);
        this.holder = callbackNetworkStatus;
    }

    @Override
    public final Object provide() {
        boolean z;
        ConfigurationProvider provider = (ConfigurationProvider) holder.configurationProvider.get();
        ConfigRequest key = ConfigRequest.ENABLED_NETWORK_STATUS_REFACTOR;
        // Assumes the provider is a CompositeConfigurationProvider; any other implementation
        // throws ClassCastException.
        CompositeConfigurationProvider configProvider = (CompositeConfigurationProvider) provider;
        // getClass forces a NullPointerException here if the provider is null.
        configProvider.getClass();
        NullSafety.checkParameterNotNull(key, "key");
        ValueType feedBrandingType = ValueType.BOOLEAN;
        GetBooleanReference reference = GetBooleanReference.INSTANCE;
        int i = BaseFlagsDescriptor.DEFAULT_VALUE;
        // The value is read as BOOLEAN through the boolean reference, with false as the final
        // argument. A null result fails the check below, and a non-Boolean result fails the cast.
        Object value = configProvider.readValue(key, feedBrandingType, reference, false);
        NullSafety.checkExpressionNotNull(value, "getKeyConfigInternal(\n  \u2026allowMainThread\n        )");
        z = ((Boolean) value).booleanValue();
        return Boolean.valueOf(z);
    }
}
