package com.belrorix.camerakit.internal;

/**
 * Declares no members beyond those of GeneratedMessageLite.
 */
public abstract class AbstractBase extends GeneratedMessageLite {}
