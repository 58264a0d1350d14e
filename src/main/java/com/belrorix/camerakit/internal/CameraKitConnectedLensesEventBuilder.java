/*
 * Builder for CameraKitConnectedLensesEvent2 messages, seeded from that message type's default
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class CameraKitConnectedLensesEventBuilder extends GeneratedMessageBuilder {
    public CameraKitConnectedLensesEventBuilder() {
        super(CameraKitConnectedLensesEvent2.getDefaultInstance());
    }
}
