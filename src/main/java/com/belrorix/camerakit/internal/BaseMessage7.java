package com.belrorix.camerakit.internal;

public abstract class BaseMessage7 extends my1 {
}
