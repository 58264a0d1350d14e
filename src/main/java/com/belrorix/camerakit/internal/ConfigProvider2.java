/*
 * Wraps a SessionStateHolder. getInstance always returns the shared DEFAULT, which is built once
 * from SessionStateHolder.create() when the class initializes.
 */
package com.belrorix.camerakit.internal;

public final class ConfigProvider2 {
    public static final ConfigProvider2 DEFAULT = new ConfigProvider2(SessionStateHolder.create());
    public final SessionStateHolder factory;

    public ConfigProvider2(SessionStateHolder sessionStateHolder) {
        this.factory = sessionStateHolder;
    }

    public static ConfigProvider2 getInstance() {
        return DEFAULT;
    }
}
