package com.belrorix.camerakit.internal;

public abstract class LiteMessageBase2 extends GeneratedMessageLite {
}
