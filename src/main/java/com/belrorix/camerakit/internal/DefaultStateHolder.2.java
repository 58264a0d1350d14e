/*
 * Single shared instance of AbstractStateHolder, built with the argument 0.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStateHolder extends AbstractStateHolder {
    public static final DefaultStateHolder INSTANCE = new DefaultStateHolder();

    public DefaultStateHolder() {
        super(0);
    }
}
