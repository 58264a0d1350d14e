/*
 * Message builder seeded with DefaultSettingsHolder's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSettings2 extends GeneratedMessageBuilder {
    public DefaultSettings2() {
        super(DefaultSettingsHolder.getDefaultInstance());
    }
}
