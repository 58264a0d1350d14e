package com.belrorix.camerakit.internal;

public final class RunnableConsumer implements Consumer2 {
    public final Task action;

    public RunnableConsumer(Task action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        this.action.run();
    }
}
