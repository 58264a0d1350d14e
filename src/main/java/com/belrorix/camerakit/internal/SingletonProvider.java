/*
 * Stateless EmptyMarker2 implementation used through one shared instance.
 */
package com.belrorix.camerakit.internal;

public final class SingletonProvider implements EmptyMarker2 {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
}
