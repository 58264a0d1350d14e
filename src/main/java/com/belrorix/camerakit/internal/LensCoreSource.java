/*
 * Lens activation source that stores a lens core stream and rejects null in its constructor.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensActivator;

public final class LensCoreSource implements LensActivator.Source {
    private final Observable2 lensCore;

    public LensCoreSource(Observable2 lensCore) {
        NullChecks2.checkNotNullParameter(lensCore, "lensCore");
        this.lensCore = lensCore;
    }
}
