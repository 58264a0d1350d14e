package com.belrorix.camerakit.internal;

/**
 * Abstract LiteMessage subtype that adds no members.
 */
public abstract class EventBase extends LiteMessage {
}
