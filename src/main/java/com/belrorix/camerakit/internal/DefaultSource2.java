/*
 * Builder for ApiSpecIdsMessage that starts from that message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSource2 extends GeneratedMessageBuilder {

    public DefaultSource2() {
        super(ApiSpecIdsMessage.getDefaultInstance());
    }

}
