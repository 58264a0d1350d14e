/*
 * Interface with no members; implementing it adds no behavior.
 */
package com.belrorix.camerakit.internal;

public interface Marker12 {
}
