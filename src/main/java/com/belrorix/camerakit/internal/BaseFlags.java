/*
 * Base type holding an enabled flag; legacyMode is false on every instance, whichever constructor
 * builds it.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseFlags {
    public final boolean enabled;
    public final boolean legacyMode;

    public BaseFlags(final boolean enabled) {
        this.enabled = enabled;
        this.legacyMode = false;
    }

    public BaseFlags(final boolean enabled, final int mask) {
        this(enabled);
    }
}
