/*
 * Empty interface with no members, usable only as a type tag.
 */
package com.belrorix.camerakit.internal;

public interface Marker2 {
}
