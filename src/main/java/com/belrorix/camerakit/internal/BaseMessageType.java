/*
 * Abstract subtype of MessageTypeBase with no members, separate from BaseEventType.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMessageType extends MessageTypeBase {
}
