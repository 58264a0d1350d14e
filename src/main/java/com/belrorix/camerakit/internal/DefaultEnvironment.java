/*
 * Message builder seeded with MessageStart's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultEnvironment extends GeneratedMessageBuilder {
    public DefaultEnvironment() {
        super(MessageStart.getDefaultInstance());
    }
}
