/*
 * Builder for StoreMessage that starts from that message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultRetryPolicy extends GeneratedMessageBuilder {
    public DefaultRetryPolicy() {
        super(StoreMessage.defaultInstance());
    }
}
