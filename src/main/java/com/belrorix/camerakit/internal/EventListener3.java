package com.belrorix.camerakit.internal;

public interface EventListener3 {
    void onEvent(Observer3 ev);
}
