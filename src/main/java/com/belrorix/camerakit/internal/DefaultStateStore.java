/*
 * Builder for StateStoreMessage that starts from that message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStateStore extends GeneratedMessageBuilder {
    public DefaultStateStore() {
        super(StateStoreMessage.defaultInstance());
    }
}
