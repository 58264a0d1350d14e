package com.belrorix.camerakit.internal;

public interface ComponentProvider2 {
    Observable2 getComponent();
}
