package com.belrorix.camerakit.internal;

public abstract class ProtoMessageBaseA2 extends GeneratedMessageLite {
}
