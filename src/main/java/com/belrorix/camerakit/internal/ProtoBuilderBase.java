package com.belrorix.camerakit.internal;

public abstract class ProtoBuilderBase extends GeneratedMessageLite {
}
