/*
 * A shared singleton CallbackBase constructed with argument 0.
 */
package com.belrorix.camerakit.internal;

public final class DefaultCallback extends CallbackBase {
    public static final DefaultCallback INSTANCE = new DefaultCallback();

    public DefaultCallback() {
        super(0);
    }
}
