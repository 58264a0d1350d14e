package com.belrorix.camerakit.internal;

public abstract class ProtoMessageBaseC2 extends GeneratedMessageLite {
}
