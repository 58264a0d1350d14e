/*
 * Listener that receives float-array updates and is told when to reset.
 */
package com.belrorix.camerakit.internal;

public interface FrameListener {

    void update(float[] value);

    void reset();
}
