package com.belrorix.camerakit.internal;

public abstract class AbstractMessage4 extends GeneratedMessageLite {
    public AbstractMessage4() {
        super();
    }
}
