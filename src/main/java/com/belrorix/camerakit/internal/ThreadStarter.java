package com.belrorix.camerakit.internal;

import android.os.HandlerThread;

public final class ThreadStarter extends LambdaBase implements ValueProvider3 {
    public final HandlerThread thread;

    public ThreadStarter(HandlerThread thread) {
        super(0);
        this.thread = thread;
    }

    @Override
    public final Object invoke() {
        this.thread.start();
        return Unit.INSTANCE;
    }
}
