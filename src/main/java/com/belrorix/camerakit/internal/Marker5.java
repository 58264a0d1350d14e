/*
 * Interface with no members; implementing it adds only the type.
 */
package com.belrorix.camerakit.internal;

public interface Marker5 {
}
