package com.belrorix.camerakit.internal;

/**
 * Abstract and adds no members; all behaviour comes from GeneratedMessageLite.
 */
public abstract class BaseEventSource extends GeneratedMessageLite {
}
