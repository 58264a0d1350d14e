/*
 * Shared, stateless instance of a ForceTouchResult subtype, exposed through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class FirstCallbackHolder extends ForceTouchResult {
    public static final FirstCallbackHolder INSTANCE = new FirstCallbackHolder();

    public FirstCallbackHolder() {
        super(0);
    }
}
