package com.belrorix.camerakit.internal;

public abstract class BaseMessage6 extends GeneratedMessageLite {
}
