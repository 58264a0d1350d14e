/*
 * Final class with no members, usable only as a distinct type.
 */
package com.belrorix.camerakit.internal;

public final class EmptyMarker4 {
}
