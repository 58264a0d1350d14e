/*
 * Performance categories, each paired with the label that getLabel returns. ALL uses the bracketed
 * "[ALL]" label; every other constant uses a camel-case form of its own name.
 */
package com.belrorix.camerakit.internal;

public enum PerformanceCategory implements j84 {
    ALL("[ALL]"),
    NATIVE_CPU("NativeCPU"),
    DETAILED_GPU("DetailedGPU"),
    FRAMES_CPU("FramesCPU"),
    FRAMES_GPU("FramesGPU"),
    FRONT_END_CPU("FrontEndCPU"),
    FRAME_BUFFERS_GPU("FrameBuffersGPU"),
    REGRESSION_MONITORING("RegressionMonitoring"),
    PRODUCTION_PERFORMANCE_CPU("ProductionPerformanceCPU"),
    PRODUCTION_PERFORMANCE_GPU("ProductionPerformanceGPU"),
    DEVELOPER("Developer");

    private final String label;

    private PerformanceCategory(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }
}
