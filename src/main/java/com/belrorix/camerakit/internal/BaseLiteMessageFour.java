package com.belrorix.camerakit.internal;

public abstract class BaseLiteMessageFour extends LiteMessage { }
