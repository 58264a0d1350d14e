/*
 * Holds one SharedValue instance; interface fields are implicitly public static final, so every
 * user shares it.
 */
package com.belrorix.camerakit.internal;

public interface SharedConstants {
    SharedValue defaultInstance = new SharedValue();
}
