/*
 * Empty interface declaring no methods or constants.
 */
package com.belrorix.camerakit.internal;

public interface Marker15 {
}
