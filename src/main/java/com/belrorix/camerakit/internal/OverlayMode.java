package com.belrorix.camerakit.internal;

public enum OverlayMode {
    FULL_SCREEN_FADED,
    ABOVE_CAROUSEL
}
