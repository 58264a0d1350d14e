package com.belrorix.camerakit.internal;

public abstract class BaseMessageE extends GeneratedMessageLite {
}
