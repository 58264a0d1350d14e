package com.belrorix.camerakit.internal;

public abstract class BaseLiteMessage extends LiteMessage { }
