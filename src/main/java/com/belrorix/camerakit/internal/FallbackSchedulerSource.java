/*
 * Builder that starts from the default proto instance returned by ProtoDefaults.
 */
package com.belrorix.camerakit.internal;

public final class FallbackSchedulerSource extends ProtoBuilder {
    public FallbackSchedulerSource() {
        super(ProtoDefaults.defaultInstance());
    }
}
