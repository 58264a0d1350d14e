/*
 * Fixed set of trace span names, each carrying the label text used for it. Each GPU variant uses
 * its base label with a "[GPU] " prefix.
 */
package com.belrorix.camerakit.internal;

public enum TraceSpanName implements Marker15 {
    CORE_MANAGER_PROCESS_FRAME_TO_TEXTURE("CoreManagerWrapper::processFrameToTexture"),
    CORE_MANAGER_PROCESS_FRAME_TO_TEXTURE_GPU("[GPU] CoreManagerWrapper::processFrameToTexture"),
    FRAME("Frame"),
    FRAME_GPU("[GPU] Frame"),
    PROCESS_FRAME_TO_TEXTURE("ProcessFrameToTexture"),
    TRACK("Track"),
    APPLY_EFFECTS("ApplyEffects"),
    ASYNC_TEXTURE_READER("AsyncTextureReader"),
    BUILD_TRACKING_DATA("BuildTrackingData");
    
    private final String label;

    TraceSpanName(String label) {
        this.label = label;
    }

    /**
     * Returns the label given at construction, not the constant's name.
     */
    public final String getLabel() {
        return this.label;
    }
}
