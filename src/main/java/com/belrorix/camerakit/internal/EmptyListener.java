/*
 * Marker interface with no methods.
 */
package com.belrorix.camerakit.internal;

public interface EmptyListener {

}
