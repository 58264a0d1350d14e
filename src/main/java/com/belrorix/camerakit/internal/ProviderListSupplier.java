/*
 * Supplier that, on each call, returns the registry's own providers followed by its default
 * providers, fetching both lists afresh every time.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class ProviderListSupplier extends LambdaBase implements ValueProvider3 {
    public final ProviderRegistry registry;

    public ProviderListSupplier(ProviderRegistry registry) {
        super(0);
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        // The default list is fetched before the own list, although the own providers come first
        // in the result.
        List defaultProviders = registry.getDefaultProviders();
        // Own providers first, then the default ones.
        return CollectionUtils.plus(registry.getOwnProviders(), defaultProviders);
    }
}
