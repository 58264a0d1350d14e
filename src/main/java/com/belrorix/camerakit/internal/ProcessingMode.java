/*
 * Processing modes, each carrying a lowercase string value read through the static getValue
 * accessor, together with a single shared Companion instance.
 */
package com.belrorix.camerakit.internal;

public enum ProcessingMode {
    NONE("none"),
    CPU("cpu"),
    GPU("gpu"),
    CPU_GPU("cpu_gpu"),
    DEVELOPMENT("development");

    public static final ProcessingModeCompanion Companion = new ProcessingModeCompanion();

    private final String value;

    public static final String getValue(ProcessingMode $this) {
        return $this.value;
    }

    private ProcessingMode(String value) {
        this.value = value;
    }
}
