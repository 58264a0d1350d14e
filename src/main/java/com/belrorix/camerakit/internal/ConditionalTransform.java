/*
 * One-shot task that computes a value from the input and hands it to a callback, unless the
 * callback is already disposed. The provider runs first, then the factory. The releaser always
 * gets the value that was used, and the success callback gets it only if computing did not throw.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class ConditionalTransform extends LambdaBase implements Function3 {
   public final CacheEvent condition;
   public final ValueProvider3 provider;
   public final Object fallback;
   public final Cache factory;
   public final Object input;
   public final Function3 releaser;

   public ConditionalTransform(CacheEvent condition, ValueProvider3 provider, Object fallback, Cache factory, Object input, Function3 releaser) {
      super(1);
      this.condition = condition;
      this.provider = provider;
      this.fallback = fallback;
      this.factory = factory;
      this.input = input;
      this.releaser = releaser;
   }

   @Override
   public final Object invoke(Object receiver) {
      // The receiver must be a non-null LSCoreManagerWrapper; otherwise the cast or the check
      // fails before any work is done.
      NullChecks2.checkParameterNotNull((LSCoreManagerWrapper)receiver, "$this$post");
      if (!((SuccessCallbackDisposable)this.condition).isDisposed()) {
         this.provider.invoke();
         // Seeding with the fallback means that if compute throws, the releaser in finally
         // receives the fallback; the exception then propagates and succeed is skipped.
         Object result = this.fallback;

         try {
            result = this.factory.compute(this.input);
         } finally {
            this.releaser.invoke(result);
         }

         ((SuccessCallbackDisposable)this.condition).succeed(result);
      }

      return Unit2.INSTANCE;
   }
}
