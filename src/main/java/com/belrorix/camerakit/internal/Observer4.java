/*
 * Marker interface extending bm_2 that adds no methods.
 */
package com.belrorix.camerakit.internal;

public interface Observer4 extends bm_2 {
}
