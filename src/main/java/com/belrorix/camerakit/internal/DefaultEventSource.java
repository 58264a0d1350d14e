/*
 * Builder seeded with the CameraKitLegalPrompt default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultEventSource extends ProtoBuilder {
    public DefaultEventSource() {
        super(CameraKitLegalPrompt.defaultInstance());
    }
}
