/*
 * Builder seeded with StreamConfigMessage's default instance; it adds nothing else to
 * ProtoBuilder.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStreamConfig extends ProtoBuilder {
    public DefaultStreamConfig() {
        super(StreamConfigMessage.getDefaultInstance());
    }
}
