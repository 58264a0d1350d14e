/*
 * Transforms a fixed observable according to a boolean input and returns the result. True applies
 * a SchedulingTransformer built with the stored scheduler, and false applies the shared identity
 * transformer.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalFlowSelector extends LambdaBase implements UnaryFunction {
    public final Observable2 source;
    public final WorkScheduler scheduler;

    public ConditionalFlowSelector(Observable2 source, WorkScheduler scheduler) {
        super(1);
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null input throws NullPointerException when it is unboxed.
        return (((Boolean) obj).booleanValue() ? new SchedulingTransformer(this.scheduler) : IdentityTransformer.INSTANCE).apply(this.source);
    }
}
