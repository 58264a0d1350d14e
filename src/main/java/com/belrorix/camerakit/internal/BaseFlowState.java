package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own beyond GeneratedMessageLite.
 */
public abstract class BaseFlowState extends GeneratedMessageLite {
}
