package com.belrorix.camerakit.internal;

public abstract class BaseMessage4 extends GeneratedMessageLite {
}
