/*
 * Empty marker interface; implementing it adds no methods or state.
 */
package com.belrorix.camerakit.internal;

public interface Marker7 {
}
