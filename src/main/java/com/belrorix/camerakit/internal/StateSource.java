package com.belrorix.camerakit.internal;

public interface StateSource {
    Observable4 getState();
}
