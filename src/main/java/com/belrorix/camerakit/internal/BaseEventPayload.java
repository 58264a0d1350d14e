/*
 * Abstract MessageBase subtype with no members; all behaviour comes from MessageBase.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseEventPayload extends MessageBase {
}
