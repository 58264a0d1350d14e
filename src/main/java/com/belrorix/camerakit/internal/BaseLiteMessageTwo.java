package com.belrorix.camerakit.internal;

public abstract class BaseLiteMessageTwo extends LiteMessage { }
