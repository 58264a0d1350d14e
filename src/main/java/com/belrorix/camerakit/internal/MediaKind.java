package com.belrorix.camerakit.internal;

/**
 * The kind of media.
 */
public enum MediaKind {

    /**
     * Declaration order fixes each ordinal(), so reordering changes those values.
     */
    UNDEFINED,
    AUDIO,
    VIDEO
}
