/*
 * ConfigSource with no members of its own, used through the shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyConfig implements ConfigSource {
    public static final EmptyConfig INSTANCE = new EmptyConfig();
}
