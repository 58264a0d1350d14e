/*
 * Callback interface with a single method that receives LensEvent2 values.
 */
package com.belrorix.camerakit.internal;

public interface LensEventListener2 {
    void onEvent(LensEvent2 event);
}
