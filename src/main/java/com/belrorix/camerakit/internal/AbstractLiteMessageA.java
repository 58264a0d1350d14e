package com.belrorix.camerakit.internal;

public abstract class AbstractLiteMessageA extends GeneratedMessageLite {}
