/*
 * Single shared AudioEvent instance, created by passing 0 to the AudioEvent constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultProvider extends AudioEvent {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    public DefaultProvider() {
        super(0);
    }
}
