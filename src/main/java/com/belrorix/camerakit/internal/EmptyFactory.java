/*
 * Marker4 implementation with no members, so it carries only its type.
 */
package com.belrorix.camerakit.internal;

public final class EmptyFactory implements Marker4 {
}
