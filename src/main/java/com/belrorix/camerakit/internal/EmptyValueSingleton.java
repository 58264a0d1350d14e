/*
 * Provides one shared BaseHelper subclass instance, created with argument 0.
 */
package com.belrorix.camerakit.internal;

public final class EmptyValueSingleton extends BaseHelper {
    public static final EmptyValueSingleton INSTANCE = new EmptyValueSingleton();

    public EmptyValueSingleton() {
        super(0);
    }
}
