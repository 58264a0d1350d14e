package com.belrorix.camerakit.internal;

public abstract class ProtoMessageBaseB2 extends GeneratedMessageLite {
}
