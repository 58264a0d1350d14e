/*
 * Singleton feature named ConfigAttributedFeature in the CONFIG group, with 0 as its third
 * constructor argument.
 */
package com.belrorix.camerakit.internal;

public final class ConfigAttributedFeature extends AttributedFeature {
    public static final ConfigAttributedFeature INSTANCE = new ConfigAttributedFeature();

    public ConfigAttributedFeature() {
        super("ConfigAttributedFeature", FeatureGroup.CONFIG, 0);
    }
}
