package com.belrorix.camerakit.internal;

public abstract class ProtoMessageBaseC extends GeneratedMessageLite {
}
