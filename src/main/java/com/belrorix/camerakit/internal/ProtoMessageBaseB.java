package com.belrorix.camerakit.internal;

public abstract class ProtoMessageBaseB extends GeneratedMessageLite {
}
