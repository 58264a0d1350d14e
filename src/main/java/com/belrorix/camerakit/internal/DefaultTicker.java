/*
 * Shared LensSource instance built with the argument 0; it adds no behavior of its own.
 */
package com.belrorix.camerakit.internal;

public final class DefaultTicker extends LensSource {
    public static final DefaultTicker INSTANCE = new DefaultTicker();

    public DefaultTicker() {
        super(0);
    }
}
