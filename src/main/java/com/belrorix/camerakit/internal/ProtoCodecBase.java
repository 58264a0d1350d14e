package com.belrorix.camerakit.internal;

public abstract class ProtoCodecBase extends GeneratedMessageLite {
}
