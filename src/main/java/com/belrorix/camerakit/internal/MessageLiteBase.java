package com.belrorix.camerakit.internal;

public abstract class MessageLiteBase extends GeneratedMessageLite {
}
