/*
 * Builder for EventPayloadMessage that starts from that message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageBuilder extends GeneratedMessageBuilder {
    public DefaultMessageBuilder() {
        super(EventPayloadMessage.getDefaultInstance());
    }
}
