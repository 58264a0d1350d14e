package com.belrorix.camerakit.internal;

public abstract class GeneratedMessageBase extends GeneratedMessageLite {
}
