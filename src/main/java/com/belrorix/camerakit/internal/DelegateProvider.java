/*
 * Provider whose target is attached later through setDelegate; get forwards to that target.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class DelegateProvider implements Provider {
    public Provider provider;

    /**
     * The first argument must be a DelegateProvider, or a ClassCastException follows; calling
     * again once a delegate is set throws IllegalStateException.
     */
    public static void setDelegate(Provider delegateProvider, Provider delegate) {
        DelegateProvider delegateProvider2 = (DelegateProvider) delegateProvider;
        if (delegateProvider2.provider == null) {
            delegateProvider2.provider = delegate;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object get() {
        // Calling get before setDelegate throws IllegalStateException.
        Provider provider2 = this.provider;
        if (provider2 != null) {
            return provider2.get();
        }
        throw new IllegalStateException();
    }
}
