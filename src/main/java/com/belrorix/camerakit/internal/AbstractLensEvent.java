package com.belrorix.camerakit.internal;

/**
 * No members of its own; everything comes from GeneratedMessageLite.
 */
public abstract class AbstractLensEvent extends GeneratedMessageLite {
}
