package com.belrorix.camerakit.internal;

/**
 * Marker base over GeneratedMessageLite with no members.
 */
public abstract class AbstractLensError extends GeneratedMessageLite {
}
