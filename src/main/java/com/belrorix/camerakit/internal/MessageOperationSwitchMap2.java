package com.belrorix.camerakit.internal;

/**
 * Empty abstract class with no members.
 */
public abstract class MessageOperationSwitchMap2 {
}
