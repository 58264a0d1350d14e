/*
 * Abstract type that declares nothing beyond what ProtoMessageBase provides.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractProtoMessage3 extends ProtoMessageBase {
}
