package com.belrorix.camerakit.internal;

public abstract class BaseLiteMessageThree extends LiteMessage { }
