package com.belrorix.camerakit.internal;

/**
 * Declaration order fixes the ordinals: NO_OP is 0 and FRAME_PROCESSED is 1.
 */
public enum FrameEvent {
    NO_OP,
    FRAME_PROCESSED;

    FrameEvent() {
    }
}
