/*
 * Abstract subtype of MessageTypeBase that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseEventType extends MessageTypeBase {
}
