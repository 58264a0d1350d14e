package com.belrorix.camerakit.internal;

/**
 * Adds no members. All behaviour comes from GeneratedMessageLite.
 */
public abstract class AbstractLensHandler extends GeneratedMessageLite {
}
