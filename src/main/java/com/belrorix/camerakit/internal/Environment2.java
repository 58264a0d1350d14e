/*
 * Two-constant environment enum with an integer code per constant and a shared lookup helper.
 */
package com.belrorix.camerakit.internal;

public enum Environment2 {
    PRODUCTION(0),
    DEV(1);
    
    public static final EnvironmentLookup lookup = new EnvironmentLookup();
    private final int code;

    Environment2(int i) {
        this.code = i;
    }
}
