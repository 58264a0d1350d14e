package com.belrorix.camerakit.internal;

public abstract class LiteMessageWrapper extends GeneratedMessageLite {
}
