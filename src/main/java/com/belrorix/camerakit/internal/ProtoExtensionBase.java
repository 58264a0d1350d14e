package com.belrorix.camerakit.internal;

public abstract class ProtoExtensionBase extends GeneratedMessageLite {
}
