/*
 * Message builder seeded with the default instance from Defaults.
 */
package com.belrorix.camerakit.internal;

public final class EmptyLifecycleObserver extends GeneratedMessageBuilder {
    public EmptyLifecycleObserver() {
        super(Defaults.getDefaultInstance());
    }
}
