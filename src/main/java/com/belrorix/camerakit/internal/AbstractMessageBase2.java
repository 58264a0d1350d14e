package com.belrorix.camerakit.internal;

public abstract class AbstractMessageBase2 extends GeneratedMessageLite {
}
