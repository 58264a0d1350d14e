package com.belrorix.camerakit.internal;

/**
 * Declares nothing beyond GeneratedMessageLite, so only the type itself differs.
 */
public abstract class ProtoMessageHolder extends GeneratedMessageLite {
}
