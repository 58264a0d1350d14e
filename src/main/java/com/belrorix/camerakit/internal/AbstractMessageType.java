package com.belrorix.camerakit.internal;

public abstract class AbstractMessageType extends my1 {
}
