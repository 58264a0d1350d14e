/*
 * Snapshot of three values read once from a ConfigReader at construction: the enabled flag, the
 * settings clock and the lens store.
 */
package com.belrorix.camerakit.internal;

public final class ReadOnlyConfig {
    public final boolean enabled;
    public final Clock settings;
    public final LensConfig store;

    public ReadOnlyConfig(ConfigReader reader) {
        // The results of getFlags, getMode and getOptions are not kept.
        ConfigReader.getFlags(reader);
        ConfigReader.getMode(reader);
        this.enabled = ConfigReader.getEnabled(reader);
        ConfigReader.getOptions(reader);
        this.settings = ConfigReader.getSettings(reader);
        this.store = ConfigReader.getStore(reader);
    }
}
