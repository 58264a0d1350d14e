package com.belrorix.camerakit.internal;

/**
 * Abstract subtype of GeneratedMessageLite that adds no members of its own.
 */
public abstract class AbstractEventSource2 extends GeneratedMessageLite {
}
