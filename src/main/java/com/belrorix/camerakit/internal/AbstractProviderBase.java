/*
 * Abstract ConfigProvider base whose int constructor ignores its argument and delegates.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractProviderBase implements ConfigProvider {
    public AbstractProviderBase(int i) {
        this();
    }

    public AbstractProviderBase() {}
}
