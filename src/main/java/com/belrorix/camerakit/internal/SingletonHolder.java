/*
 * Exposes a shared INSTANCE created when the class loads and holds no other state.
 */
package com.belrorix.camerakit.internal;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
