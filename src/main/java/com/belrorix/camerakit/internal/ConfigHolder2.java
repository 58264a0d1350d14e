/*
 * Immutable holder of a zone, an enabled flag, a config matcher and a count, with static accessors
 * that read each field from a given instance.
 */
package com.belrorix.camerakit.internal;

public final class ConfigHolder2 {
    public final Zone zone;
    public final boolean enabled;
    public final CharMatcherBase config;
    public final int count;

    public ConfigHolder2(Zone zone, boolean enabled, NamedValue2 config, int count) {
        this.zone    = zone;
        this.enabled = enabled;
        // A NamedValue2 is stored in a CharMatcherBase field, so it must be a subtype of it.
        this.config  = config;
        this.count   = count;
    }

    public static CharMatcherBase getConfig(ConfigHolder2 configHolder2) {
        return configHolder2.config;
    }

    public static boolean isEnabled(ConfigHolder2 configHolder2) {
        return configHolder2.enabled;
    }

    public static int getCount(ConfigHolder2 configHolder2) {
        return configHolder2.count;
    }
}
