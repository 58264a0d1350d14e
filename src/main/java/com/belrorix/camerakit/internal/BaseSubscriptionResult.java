package com.belrorix.camerakit.internal;

/**
 * Abstract base with no members of its own; it only groups these message types.
 */
public abstract class BaseSubscriptionResult extends GeneratedMessageLite {
}
