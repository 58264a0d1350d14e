/*
 * Holds one LensHolder reference fixed at construction.
 */
package com.belrorix.camerakit.internal;

public final class LensHolderWrapper {
    public final LensHolder holder;

    public LensHolderWrapper(LensHolder lensHolder) {
        this.holder = lensHolder;
    }
}
