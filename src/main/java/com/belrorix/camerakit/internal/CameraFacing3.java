/*
 * Two camera facings, each tied to an integer code: FRONT is 1 and BACK is 0.
 */
package com.belrorix.camerakit.internal;

public enum CameraFacing3 {
    FRONT(1),
    BACK(0);

    private final int facing;

    CameraFacing3(int facing) {
        this.facing = facing;
    }

    public final int getFacing() {
        return facing;
    }
}
