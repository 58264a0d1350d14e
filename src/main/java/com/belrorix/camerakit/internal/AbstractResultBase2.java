package com.belrorix.camerakit.internal;

/**
 * Empty abstract base over GeneratedMessageLite; it adds no members.
 */
public abstract class AbstractResultBase2 extends GeneratedMessageLite {
}
