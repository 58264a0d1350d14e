package com.belrorix.camerakit.internal;

public abstract class AbstractSessionEvent2 extends GeneratedMessageLite {
}
