/*
 * Holds a provider source next to three callbacks; construction creates each callback separately
 * through CallbackFactory.create().
 */
package com.belrorix.camerakit.internal;

public final class ProviderHolder {
    public final ProviderSource provider;
    public final Callback primaryCallback = CallbackFactory.create();
    public final Callback secondaryCallback = CallbackFactory.create();
    public final Callback tertiaryCallback = CallbackFactory.create();

    public ProviderHolder(ProviderSource provider) {
        this.provider = provider;
    }
}
