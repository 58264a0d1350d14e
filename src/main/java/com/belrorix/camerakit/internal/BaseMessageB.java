package com.belrorix.camerakit.internal;

public abstract class BaseMessageB extends GeneratedMessageLite {
}
