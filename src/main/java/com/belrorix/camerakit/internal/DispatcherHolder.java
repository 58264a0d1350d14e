package com.belrorix.camerakit.internal;

public abstract class DispatcherHolder {
    public static final SharedDispatcher dispatcher;

    static {
        // Unused read; it only touches the class's static state.
        int bufferSize = Observable4.bufferSize;
        dispatcher = SharedDispatcher.INSTANCE;
    }

    public static final SharedDispatcher getDispatcher() {
        return dispatcher;
    }
}
