/*
 * Single shared instance of a TaggedBase built with the value 0.
 */
package com.belrorix.camerakit.internal;

public final class ZeroInstance extends TaggedBase {
    public static final ZeroInstance INSTANCE = new ZeroInstance();

    public ZeroInstance() {
        super(0);
    }
}
