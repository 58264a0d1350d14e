/*
 * Holds a fixed mode, mutable attached and visible flags, and an optional pending camera request.
 */
package com.belrorix.camerakit.internal;

public final class ViewState {
    public CameraApi pendingRequest;
    public final int mode;
    public boolean isAttached;
    public boolean isVisible;

    public ViewState(int mode) {
        this.mode = mode;
    }
}
