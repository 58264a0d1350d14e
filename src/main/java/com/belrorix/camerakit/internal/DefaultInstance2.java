/*
 * Holds the single shared instance of a class that adds nothing beyond implementing
 * PlaceholderMarker2.
 */
package com.belrorix.camerakit.internal;

public final class DefaultInstance2 implements PlaceholderMarker2 {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
