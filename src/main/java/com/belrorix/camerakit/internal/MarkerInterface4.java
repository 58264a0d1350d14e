/*
 * An empty marker interface that declares no methods.
 */
package com.belrorix.camerakit.internal;

public interface MarkerInterface4 {
}
