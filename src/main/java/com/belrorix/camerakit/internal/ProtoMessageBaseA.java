package com.belrorix.camerakit.internal;

public abstract class ProtoMessageBaseA extends GeneratedMessageLite {
}
