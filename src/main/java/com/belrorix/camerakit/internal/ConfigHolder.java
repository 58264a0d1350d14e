/*
 * Holds a single Clock reference, fixed at construction.
 */
package com.belrorix.camerakit.internal;

public final class ConfigHolder {
    public final Clock config;

    public ConfigHolder(Clock config) {
        this.config = config;
    }
}
