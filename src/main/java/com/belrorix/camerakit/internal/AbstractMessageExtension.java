package com.belrorix.camerakit.internal;

public abstract class AbstractMessageExtension extends ProtoLiteMessage {
}
