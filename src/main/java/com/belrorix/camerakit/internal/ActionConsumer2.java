package com.belrorix.camerakit.internal;

public interface ActionConsumer2 extends Consumer2 {
}
