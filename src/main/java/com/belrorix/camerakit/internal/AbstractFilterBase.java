/*
 * Stateless abstract ConfigProvider whose int constructor ignores its argument and delegates to
 * the no-argument constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractFilterBase implements ConfigProvider
{
    public AbstractFilterBase(int i) {
        this();
    }

    public AbstractFilterBase() {
    }
}
