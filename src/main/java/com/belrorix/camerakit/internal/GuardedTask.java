/*
 * One-argument callback that works only while the source disposable is not yet disposed. It runs
 * the action, produces a result from the factory and argument, always passes that result to the
 * callback, and then completes the source with it. It returns LensCoreCallback.INSTANCE either
 * way.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class GuardedTask extends LambdaBase implements ExtensionRegistryProvider {

    public final CacheEvent source;
    public final ValueProvider3 action;
    public final Object initial;
    public final TrackingFaceSubscriber factory;
    public final Object argument;
    public final ExtensionRegistryProvider callback;

    public GuardedTask(SuccessCallbackDisposable disposable, ValueProvider3 action, Object initial, TrackingFaceSubscriber factory, Object argument, ExtensionRegistryProvider callback) {
        super(1);
        this.source = disposable;
        this.action = action;
        this.initial = initial;
        this.factory = factory;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object obj) {
      // The argument must be a non-null LSCoreManagerWrapper; beyond this check it is not used.
      Intrinsics2.checkParameterNotNull((LSCoreManagerWrapper)obj, "");
      if (!((SuccessCallbackDisposable)this.source).isDisposed()) {
         this.action.provide();
         // initial is the fallback: if produce throws, the finally block still passes initial to
         // the callback, the exception propagates, and succeed is skipped.
         Object result = this.initial;

         try {
            result = this.factory.produce(this.argument);
         } finally {
            this.callback.apply(result);
         }

         ((SuccessCallbackDisposable)this.source).succeed(result);
      }

      return LensCoreCallback.INSTANCE;
   }
}
