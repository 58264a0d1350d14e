/*
 * Empty interface with no methods; it only marks the types that implement it.
 */
package com.belrorix.camerakit.internal;

public interface MarkerInterface5 {
}
