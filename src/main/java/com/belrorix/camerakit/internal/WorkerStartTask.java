package com.belrorix.camerakit.internal;

public final class WorkerStartTask extends LambdaBase implements ValueProvider3 {
    public final NetworkManagerThread worker;

    public WorkerStartTask(NetworkManagerThread networkManagerThread) {
        super(0);
        this.worker = networkManagerThread;
    }

    @Override
    public final Object invoke() {
        this.worker.start();
        return Unit.INSTANCE;
    }
}
