package com.belrorix.camerakit.internal;

/**
 * Declares nothing beyond GeneratedMessageLite.
 */
public abstract class AbstractSessionEvent extends GeneratedMessageLite {
}
