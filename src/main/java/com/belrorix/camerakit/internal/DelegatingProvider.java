/*
 * Provider that forwards every get call to its delegate without caching, so each call reaches the
 * delegate.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class DelegatingProvider implements Provider {

    public final Provider delegate;

    public DelegatingProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
