package com.belrorix.camerakit.internal;

public abstract class RecordsMessageBase extends GeneratedMessageLite {
}
