/*
 * Supplier interface whose call method returns a FrameCallback.
 */
package com.belrorix.camerakit.internal;

public interface FrameCallbackSource {
    FrameCallback call();
}
