/*
 * Mutable renderer config whose two public fields back the interface getters; portrait starts
 * false and either field may be reassigned by callers.
 */
package com.belrorix.camerakit.internal;

import dsl.LensComponent;

// Renderer configuration; the orientation defaults to following the screen.
public final class OrientationConfig implements LensComponent.LensRenderer.RendererConfig {
    /**
     * Starts false by Java default until a caller sets it.
     */
    public boolean portrait;
    public LensComponent.LensRenderer.OrientationMode orientationMode;

    public OrientationConfig() {
        // Only the mode needs an explicit starting value.
        this.orientationMode = LensComponent.LensRenderer.OrientationMode.USE_SCREEN_ORIENTATION;
    }

    @Override
    public final boolean isPortrait() {
        return this.portrait;
    }

    @Override
    public final LensComponent.LensRenderer.OrientationMode getOrientationMode() {
        return this.orientationMode;
    }
}
