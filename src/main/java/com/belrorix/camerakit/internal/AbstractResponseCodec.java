/*
 * Abstract base for response codecs that extends the proto message base and adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractResponseCodec extends ProtoMessageBase {
}
