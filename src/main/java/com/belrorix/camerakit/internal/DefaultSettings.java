/*
 * Builder seeded with the default CacheBitmapSettings message instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSettings extends GeneratedMessageBuilder {
    public DefaultSettings() {
        super(CacheBitmapSettings.getDefaultInstance());
    }
}
