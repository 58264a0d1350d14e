package com.belrorix.camerakit.internal;

public abstract class AbstractLiteMessageB extends GeneratedMessageLite {}
