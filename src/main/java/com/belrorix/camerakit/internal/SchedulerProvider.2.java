/*
 * Supplies the computation, I/O and main schedulers as transformer stages.
 */
package com.belrorix.camerakit.internal;

public interface SchedulerProvider {
    TransformerStage computationScheduler();

    TransformerStage ioScheduler();

    TransformerStage mainScheduler();
}
