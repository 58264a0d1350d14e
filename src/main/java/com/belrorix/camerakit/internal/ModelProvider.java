/*
 * On each get(), reads the scheduler set's lazy value as a ModelHandle and wraps it in a new
 * Disposable3.
 */
package com.belrorix.camerakit.internal;

public final class ModelProvider extends LambdaBase implements ValueProvider3 {
    public final SchedulerSet lazyHolder;

    public ModelProvider(SchedulerSet schedulerSet) {
        super(0);
        this.lazyHolder = schedulerSet;
    }

    @Override
    public final Object get() {
        return new Disposable3((ModelHandle) this.lazyHolder.lazyValue.getValue());
    }
}
