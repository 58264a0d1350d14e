/*
 * Shared AttributedFeature named "timber" with the TIMBER attribution.
 */
package com.belrorix.camerakit.internal;

public final class TimberLogger extends AttributedFeature {
    public static final TimberLogger TIMBER = new TimberLogger();

    public TimberLogger() {
        super("timber", FeatureAttribution.TIMBER, 0);
    }
}
