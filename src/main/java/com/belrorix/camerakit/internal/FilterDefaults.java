/*
 * Static helper that returns the shared FilterOptions.DEFAULT options value.
 */
package com.belrorix.camerakit.internal;

public abstract class FilterDefaults {
    public static FilterOptions defaultOptions() {
        return FilterOptions.DEFAULT;
    }
}
