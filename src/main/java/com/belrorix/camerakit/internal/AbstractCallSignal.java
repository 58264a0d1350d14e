package com.belrorix.camerakit.internal;

/**
 * Declares nothing beyond GeneratedMessageLite.
 */
public abstract class AbstractCallSignal extends GeneratedMessageLite {
}
