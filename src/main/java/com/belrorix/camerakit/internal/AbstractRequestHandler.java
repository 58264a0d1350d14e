package com.belrorix.camerakit.internal;

/**
 * Marker base type that declares nothing beyond GeneratedMessageLite.
 */
public abstract class AbstractRequestHandler extends GeneratedMessageLite {
}
