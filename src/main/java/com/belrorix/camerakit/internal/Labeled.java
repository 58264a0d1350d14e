/*
 * Contract for objects that expose a string label through getLabel.
 */
package com.belrorix.camerakit.internal;

public interface Labeled {
    String getLabel();
}
