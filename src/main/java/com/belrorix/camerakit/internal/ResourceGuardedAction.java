/*
 * Single-argument callback that, given a core manager, runs a guarded pause step: if the guard is
 * not disposed, it starts the reachability provider, calls pauseEffect on the controller with the
 * stored input, hands the outcome to the sink, and then completes the guard with that outcome.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class ResourceGuardedAction extends LambdaBase implements ExtensionRegistryProvider {

    public final /* synthetic */ ResultCallback guard;
    public final /* synthetic */ NetworkReachabilityProvider lifecycle;
    public final /* synthetic */ Object pending;
    public final /* synthetic */ LensPauseController source;
    public final /* synthetic */ Object input;
    public final /* synthetic */ ExtensionRegistryProvider sink;

    public ResourceGuardedAction(
            SuccessCallbackDisposable successCallbackDisposable,
            NetworkReachabilityProvider networkReachabilityProvider,
            Object obj,
            LensPauseController pauseCtrl,
            Object obj2,
            ExtensionRegistryProvider function0) {
        super(1);
        this.guard     = successCallbackDisposable;
        this.lifecycle = networkReachabilityProvider;
        this.pending   = obj;
        this.source    = pauseCtrl;
        this.input     = obj2;
        this.sink      = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper core = (LSCoreManagerWrapper) obj;
        NullChecks2.checkNotNullParameter(core, "");
        // A disposed guard skips all work, including the sink, and only Unit is returned.
        if (!((SuccessCallbackDisposable) guard).isDisposed()) {
            lifecycle.start();
            // Starts as the pending fallback so the finally block has a value even when
            // pauseEffect throws.
            Object decodedVideo = pending;
            try {
                decodedVideo = source.pauseEffect(input);
            } finally {
                // Runs on both paths: the sink gets the pauseEffect result, or the fallback if it
                // threw; when it throws, succeed is skipped and the exception propagates.
                sink.invoke(decodedVideo);
            }
            ((SuccessCallbackDisposable) guard).succeed(decodedVideo);
        }
        return UnitValue.INSTANCE;
    }
}
