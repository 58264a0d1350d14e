/*
 * Single shared holder instance, constructed with 0.
 */
package com.belrorix.camerakit.internal;

public final class UnitSingleton extends AbstractHolder {
    public static final UnitSingleton INSTANCE = new UnitSingleton();

    public UnitSingleton() {
        super(0);
    }
}
