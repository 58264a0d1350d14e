/*
 * Declares no methods; implementing it only adds this type.
 */
package com.belrorix.camerakit.internal;

public interface MarkerInterface3 {
}
