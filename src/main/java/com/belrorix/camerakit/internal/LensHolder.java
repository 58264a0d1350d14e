/*
 * Plain holder that keeps one LensInfo reference in a final field.
 */
package com.belrorix.camerakit.internal;

public final class LensHolder {

    public final LensInfo lens;

    public LensHolder(LensInfo lens) {
        this.lens = lens;
    }
}
