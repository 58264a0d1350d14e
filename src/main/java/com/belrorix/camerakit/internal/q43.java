/*
 * Marker interface that extends n10 and declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface q43 extends n10 {
}
