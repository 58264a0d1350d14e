/*
 * Runs a task for a callback and passes its result to that callback, but only while the callback
 * is not disposed. Whenever the task runs, the finalization function then sees either the value
 * the task produced or, if the task threw, the preset initial value.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class ConditionalPostResultTask extends LambdaBase implements UnaryFunction {
    public final ResultCallback callback;
    public final ValueProvider3 initialValueCreator;
    public final Object initialValue;
    public final ResultTask task;
    public final Object taskExecutionResult;
    public final UnaryFunction finalizationFunction;

    @Override
    public final Object invoke(Object value) {
        Intrinsics2.checkParameterNotNull((LSCoreManagerWrapper) value, "$this$post");
        // A disposed callback skips the initializer, the task, the finalizer and delivery, and the
        // call still returns the unit value.
        if (!((SuccessCallbackDisposable) callback).isDisposed()) {
            initialValueCreator.invoke();
            Object result = this.initialValue;
            try {
                // If run throws, result still holds initialValue for the finalizer, the exception
                // propagates, and onSuccess is never reached.
                result = task.run(taskExecutionResult);
            } finally {
                finalizationFunction.invoke(result);
            }
            ((SuccessCallbackDisposable) callback).onSuccess(result);
        }
        return UnitValue.instance;
    }

    public ConditionalPostResultTask(SuccessCallbackDisposable callback, ValueProvider3 initialValueCreator, Object initialValue, ResultTask task, Object taskExecutionResult, UnaryFunction finalizationFunction) {
        super(1);
        this.callback = callback;
        this.initialValueCreator = initialValueCreator;
        this.initialValue = initialValue;
        this.task = task;
        this.taskExecutionResult = taskExecutionResult;
        this.finalizationFunction = finalizationFunction;
    }
}
