/*
 * Toggle backed by a plain mutable field that starts enabled, with no volatile modifier or lock on
 * reads and writes.
 */
package com.belrorix.camerakit.internal;

public final class MutableEnabledFlag implements FeatureControls.Toggle {
    public boolean enabled = true;

    @Override
    public final boolean getEnabled() {
        return enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
