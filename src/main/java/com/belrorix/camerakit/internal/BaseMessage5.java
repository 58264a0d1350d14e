package com.belrorix.camerakit.internal;

public abstract class BaseMessage5 extends my1 {
}
