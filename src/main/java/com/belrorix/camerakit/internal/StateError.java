/*
 * IllegalStateException subtype that carries only a message.
 */
package com.belrorix.camerakit.internal;

public final class StateError extends IllegalStateException {
    public StateError(String str) {
        super(str);
    }
}
