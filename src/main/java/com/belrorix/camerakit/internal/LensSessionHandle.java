/*
 * Marker interface that extends SessionHandle with no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface LensSessionHandle extends SessionHandle {
}
