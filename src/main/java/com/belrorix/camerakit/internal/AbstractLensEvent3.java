package com.belrorix.camerakit.internal;

/**
 * Marker base over GeneratedMessageLite; it adds no members.
 */
public abstract class AbstractLensEvent3 extends GeneratedMessageLite {
}
