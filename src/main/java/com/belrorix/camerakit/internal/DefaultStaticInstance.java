/*
 * Holds one shared AbstractBase2 built with 0. It prints as "Static.Default" and is reached
 * through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStaticInstance extends AbstractBase2 {

    public static final DefaultStaticInstance INSTANCE = new DefaultStaticInstance();

    public DefaultStaticInstance() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Static.Default";
    }
}
