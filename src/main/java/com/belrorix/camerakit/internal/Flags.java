/*
 * Shared ToggleValue constants for the enabled and disabled states.
 */
package com.belrorix.camerakit.internal;

public abstract class Flags {
    public static final ToggleValue ENABLED = new ToggleValue(true);
    public static final ToggleValue DISABLED = new ToggleValue(false);
}
