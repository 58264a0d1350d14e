/*
 * Task run on an LSCoreManagerWrapper. Unless the callback is already disposed, it invokes
 * sessionState, calls compute on the Cache action with the stored input, hands the result to
 * onResult and completes the callback with it.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PostCoreActionWithResult extends LambdaBase implements Function3 {
    public final CacheEvent coreManager;
    public final ValueProvider3 sessionState;
    public final Object initialValue;
    public final Cache action;
    public final Object actionInput;
    public final Function3 onResult;

    public PostCoreActionWithResult(SuccessCallbackDisposable coreManager, ValueProvider3 sessionState, Object initialValue, Cache action, Object actionInput, Function3 onResult) {
        super(1);
        this.coreManager = coreManager;
        this.sessionState = sessionState;
        this.initialValue = initialValue;
        this.action = action;
        this.actionInput = actionInput;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks2.checkParameterNotNull((LSCoreManagerWrapper) obj, "$this$post");
        CacheEvent cacheEvent = coreManager;
        // When the callback is disposed the task does nothing and returns the unit value.
        if (!((SuccessCallbackDisposable) cacheEvent).isDisposed()) {
            sessionState.invoke();
            // initialValue is the fallback that onResult sees if compute throws before assigning a
            // result.
            Object result = initialValue;
            try {
                result = action.compute(actionInput);
            } finally {
                onResult.invoke(result);
            }
            ((SuccessCallbackDisposable) cacheEvent).succeed(result);
        }
        return UnitValue.INSTANCE;
    }
}
