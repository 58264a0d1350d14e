package com.belrorix.camerakit.internal;

public abstract class BaseMessageC extends GeneratedMessageLite {
}
