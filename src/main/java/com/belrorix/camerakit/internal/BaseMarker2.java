/*
 * Empty abstract class that declares no fields, constructors or methods of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMarker2 {
}
