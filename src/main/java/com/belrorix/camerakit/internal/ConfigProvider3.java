/*
 * Contract for a type that exposes a Marker16 configuration value.
 */
package com.belrorix.camerakit.internal;

public interface ConfigProvider3 {
    Marker16 getConfig();
}
