package com.belrorix.camerakit.internal;

public abstract class AbstractDefaults3 {
    // The argument is ignored.
    public AbstractDefaults3(int unused) {
        this();
    }

    public AbstractDefaults3() {}
}
