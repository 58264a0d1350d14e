/*
 * Builds and holds fifteen providers for one component, each a ServiceFactory2 bound back to this
 * component by an index from 0 to 14. The constructor fills every provider field through
 * initProviders, so the fields are set before any caller can reach dispose or isDisposed. Fourteen
 * factories pass through the CachingProvider check; provider11 skips it and is stored as the bare
 * ServiceFactory2. Disposal goes to the DisposableCell that provider2 yields: dispose marks it and
 * isDisposed reports its flag.
 */
package com.belrorix.camerakit.internal;

public final class AppComponent implements Disposable2 {
    public final ComponentModule module;
    /**
     * The reference passed as the first argument of every ServiceFactory2 created in
     * initProviders.
     */
    public final AppComponent self = this;
    public Provider3 provider0;
    public Provider3 provider1;
    public Provider3 provider10;
    /**
     * Holds the factory for index 11, the one field that never goes through the CachingProvider
     * wrap.
     */
    public ServiceFactory2 provider11;
    public Provider3 provider12;
    public Provider3 provider13;
    public Provider3 provider14;
    public Provider3 provider2;
    public Provider3 provider3;
    public Provider3 provider4;
    public Provider3 provider5;
    public Provider3 provider6;
    public Provider3 provider7;
    public Provider3 provider8;
    public Provider3 provider9;

    public AppComponent(ComponentModule module) {
        // Until initProviders finishes, provider2 is null, and dispose or isDisposed would throw a
        // NullPointerException.
        this.module = module;
        this.initProviders();
    }

    public final void initProviders() {
        // Each index takes the same steps: build a ServiceFactory2 for this component, wrap it
        // unless it already is a CachingProvider, and store it in the matching field. Creation
        // order is 2, 4, 3, 7, 6, 8, 5, 9, 1, 12, 13, 11, 10, 0, 14.
        Provider3 provider = new ServiceFactory2(this.self, 2);
        Object sentinel = CachingProvider.SENTINEL;
        if (!(provider instanceof CachingProvider)) {
            provider = new CachingProvider(provider);
        }
        this.provider2 = provider;
        provider = new ServiceFactory2(this.self, 4);
        if (!(provider instanceof CachingProvider)) {
            provider = new CachingProvider(provider);
        }
        this.provider4 = provider;
        provider = new ServiceFactory2(this.self, 3);
        if (!(provider instanceof CachingProvider)) {
            provider = new CachingProvider(provider);
        }
        this.provider3 = provider;
        provider = new ServiceFactory2(this.self, 7);
        if (!(provider instanceof CachingProvider)) {
            provider = new CachingProvider(provider);
        }
        this.provider7 = provider;
        provider = new ServiceFactory2(this.self, 6);
        if (!(provider instanceof CachingProvider)) {
            provider = new CachingProvider(provider);
        }
        this.provider6 = provider;
        provider = new ServiceFactory2(this.self, 8);
        if (!(provider instanceof CachingProvider)) {
            provider = new CachingProvider(provider);
        }
        this.provider8 = provider;
        provider = new ServiceFactory2(this.self, 5);
        if (!(provider instanceof CachingProvider)) {
            provider = new CachingProvider(provider);
        }
        this.provider5 = provider;
        provider = new ServiceFactory2(this.self, 9);
        if (!(provider instanceof CachingProvider)) {
            provider = new CachingProvider(provider);
        }
        this.provider9 = provider;
        provider = new ServiceFactory2(this.self, 1);
        if (!(provider instanceof CachingProvider)) {
            provider = new CachingProvider(provider);
        }
        this.provider1 = provider;
        provider = new ServiceFactory2(this.self, 12);
        if (!(provider instanceof CachingProvider)) {
            provider = new CachingProvider(provider);
        }
        this.provider12 = provider;
        provider = new ServiceFactory2(this.self, 13);
        if (!(provider instanceof CachingProvider)) {
            provider = new CachingProvider(provider);
        }
        this.provider13 = provider;
        this.provider11 = new ServiceFactory2(this.self, 11);
        provider = new ServiceFactory2(this.self, 10);
        if (!(provider instanceof CachingProvider)) {
            provider = new CachingProvider(provider);
        }
        this.provider10 = provider;
        provider = new ServiceFactory2(this.self, 0);
        if (!(provider instanceof CachingProvider)) {
            provider = new CachingProvider(provider);
        }
        this.provider0 = provider;
        provider = new ServiceFactory2(this.self, 14);
        if (!(provider instanceof CachingProvider)) {
            provider = new CachingProvider(provider);
        }
        this.provider14 = provider;
    }

    @Override
    public final void dispose() {
        // provider2.get() is called once for the check and again for dispose, so both calls must
        // return the same DisposableCell for the check to guard the call.
        if (!((DisposableCell) this.provider2.get()).disposed) {
            ((DisposableCell) this.provider2.get()).dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return ((DisposableCell) this.provider2.get()).disposed;
    }
}
