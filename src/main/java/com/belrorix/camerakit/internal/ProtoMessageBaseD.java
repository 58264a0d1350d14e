package com.belrorix.camerakit.internal;

public abstract class ProtoMessageBaseD extends GeneratedMessageLite {
}
