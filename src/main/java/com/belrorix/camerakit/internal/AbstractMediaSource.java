package com.belrorix.camerakit.internal;

/**
 * Abstract and adds no members; all behaviour comes from GeneratedMessageLite.
 */
public abstract class AbstractMediaSource extends GeneratedMessageLite {
}
