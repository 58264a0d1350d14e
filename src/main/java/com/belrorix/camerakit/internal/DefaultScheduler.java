/*
 * Builder for AppConfigMessage that starts from that message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultScheduler extends GeneratedMessageBuilder {
    public DefaultScheduler() {
        super(AppConfigMessage.getDefaultInstance());
    }
}
