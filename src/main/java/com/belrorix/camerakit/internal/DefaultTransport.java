/*
 * Builder for TransportMessage that starts from the message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultTransport extends GeneratedMessageBuilder {
    public DefaultTransport() {
        super(TransportMessage.getDefaultInstance());
    }
}
