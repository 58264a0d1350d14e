/*
 * Message builder that starts from DeviceStatsMessage's default instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptyResultSource extends GeneratedMessageBuilder {
    public EmptyResultSource() {
        super(DeviceStatsMessage.getDefaultInstance());
    }
}
