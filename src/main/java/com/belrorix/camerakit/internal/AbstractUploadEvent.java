package com.belrorix.camerakit.internal;

public abstract class AbstractUploadEvent extends GeneratedMessageLite {
}
