package com.belrorix.camerakit.internal;

/**
 * Marker base over GeneratedMessageLite; it declares nothing.
 */
public abstract class AbstractLensState extends GeneratedMessageLite {
}
