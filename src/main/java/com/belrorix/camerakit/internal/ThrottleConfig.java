/*
 * Singleton ThrottleBase configuration built with the argument 0.
 */
package com.belrorix.camerakit.internal;

public final class ThrottleConfig extends ThrottleBase {
    public static final ThrottleConfig INSTANCE = new ThrottleConfig();

    public ThrottleConfig() {
        super(0);
    }
}
