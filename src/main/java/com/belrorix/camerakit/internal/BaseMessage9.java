package com.belrorix.camerakit.internal;

public abstract class BaseMessage9 extends GeneratedMessageLite {
}
