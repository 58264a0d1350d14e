/*
 * Shared StringKeyedBase instance named CHEERIOS_ORBIT and built with 0.
 */
package com.belrorix.camerakit.internal;

public final class CheeriosOrbitMode extends StringKeyedBase {
    public static final CheeriosOrbitMode INSTANCE = new CheeriosOrbitMode();

    public CheeriosOrbitMode() {
        super("CHEERIOS_ORBIT", 0);
    }
}
