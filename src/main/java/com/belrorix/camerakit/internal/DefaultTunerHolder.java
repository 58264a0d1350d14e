/*
 * ProtoBuilder seeded with the default TunerConfig instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultTunerHolder extends ProtoBuilder {


    public DefaultTunerHolder() {
        super(TunerConfig.defaultInstance());
    }
}
