/*
 * Message builder that starts from the default CameraKitExtensionEvent instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStateHolder extends GeneratedMessageBuilder {
    public DefaultStateHolder() {
        super(CameraKitExtensionEvent.getDefaultInstance());
    }
}
