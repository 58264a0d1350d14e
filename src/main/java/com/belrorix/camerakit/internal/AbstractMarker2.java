/*
 * Empty abstract class with no members and no supertype beyond Object.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractMarker2 {
}
