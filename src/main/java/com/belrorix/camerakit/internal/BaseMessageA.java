package com.belrorix.camerakit.internal;

public abstract class BaseMessageA extends GeneratedMessageLite {
}
