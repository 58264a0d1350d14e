package com.belrorix.camerakit.internal;

/**
 * Abstract base with no members; all behaviour comes from GeneratedMessageLite.
 */
public abstract class AbstractState extends GeneratedMessageLite {
}
