package com.belrorix.camerakit.internal;

public abstract class AbstractProtoMessage5 extends ProtoLiteMessage {
}
