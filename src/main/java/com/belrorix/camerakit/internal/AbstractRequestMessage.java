package com.belrorix.camerakit.internal;

public abstract class AbstractRequestMessage extends GeneratedMessageLite {
}
