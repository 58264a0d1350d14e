/*
 * Abstract subtype of ProtoMessage that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMessageSerializer extends ProtoMessage {
}
