/*
 * Builder started from ConfigLoader's default instance; it declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class DefaultConfigSource extends GeneratedMessageBuilder {
    public DefaultConfigSource() {
        super(ConfigLoader.getDefaultInstance());
    }
}
