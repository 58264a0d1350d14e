/*
 * Shared singleton callback that adds nothing to its base and is built with argument 0.
 */
package com.belrorix.camerakit.internal;

public final class EmptyLensCallback extends AbstractCallback {
    public static final EmptyLensCallback INSTANCE = new EmptyLensCallback();

    public EmptyLensCallback() {
        super(0);
    }
}
