/*
 * Protobuf lite builder for SyncTriggerEvent, started from that message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultConfigurator extends GeneratedMessageBuilder<SyncTriggerEvent, DefaultConfigurator> {
    public DefaultConfigurator() {
        super(SyncTriggerEvent.getDefaultInstance());
    }
}
