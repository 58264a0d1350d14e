/*
 * Static accessor returning the shared PlaceholderConfig.DEFAULT instance.
 */
package com.belrorix.camerakit.internal;

public abstract class PlaceholderDefaults {
    public static PlaceholderConfig getDefault() {
        return PlaceholderConfig.DEFAULT;
    }
}
