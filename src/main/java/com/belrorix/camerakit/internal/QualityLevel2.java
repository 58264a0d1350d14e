/*
 * Quality levels, each carrying the suffix text that getSuffix returns for it.
 */
package com.belrorix.camerakit.internal;

public enum QualityLevel2 {
    HIGH("(HIGH)"),
    DEFAULT("(DEFAULT)"),
    LOW("");
    
    private final String suffix;

    private QualityLevel2(String str) {
        this.suffix = str;
    }

    public final String getSuffix() {
        return this.suffix;
    }
}
