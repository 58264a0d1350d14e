/*
 * One shared instance, built by passing 0 to the IndexedBase constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultProviderSingleton extends IndexedBase {
    public static final DefaultProviderSingleton INSTANCE = new DefaultProviderSingleton();

    public DefaultProviderSingleton() {
        super(0);
    }
}
