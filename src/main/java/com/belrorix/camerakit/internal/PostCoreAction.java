/*
 * Task run on an LSCoreManagerWrapper. Unless the callback is already disposed, it invokes
 * sessionState, runs setAllSoundsMuted with the stored input, passes the outcome to onResult and
 * completes the callback with it.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PostCoreAction extends LambdaBase implements Function3 {
    public final CacheEvent coreManager;
    public final ValueProvider3 sessionState;
    public final Object initialValue;
    public final DefaultAudioPlayer action;
    public final Object actionInput;
    public final Function3 onResult;

    public PostCoreAction(CacheEvent coreManager, ValueProvider3 sessionState, Object initialValue, DefaultAudioPlayer action, Object actionInput, Function3 onResult) {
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
        // A disposed callback skips every step, including sessionState and onResult.
        if (!((SuccessCallbackDisposable) cacheEvent).isDisposed()) {
            // sessionState always runs before the action, and its return value is not used here.
            sessionState.invoke();
            Object result = initialValue;
            try {
                result = action.setAllSoundsMuted(actionInput);
            } finally {
                onResult.invoke(result);
            }
            ((SuccessCallbackDisposable) cacheEvent).succeed(result);
        }
        return UnitValue.INSTANCE;
    }
}
