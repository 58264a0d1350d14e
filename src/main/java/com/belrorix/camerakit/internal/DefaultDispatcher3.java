/*
 * Builder for DispatcherMessage that starts from that message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultDispatcher3 extends GeneratedMessageBuilder {
    public DefaultDispatcher3() {
        super(DispatcherMessage.defaultInstance());
    }
}
