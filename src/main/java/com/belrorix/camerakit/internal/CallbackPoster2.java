/*
 * Posted callback that works only while the target emitter is still undisposed. It acquires the
 * lock, produces a value from the input and passes that value to onComplete. It then emits the
 * value as the target's success result.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class CallbackPoster2 extends LambdaBase implements Function3 {
   public final CacheEvent target;
   public final ValueProvider3 lock;
   public final Object pending;
   public final Provider4 producer;
   public final Object input;
   public final Function3 onComplete;


   @Override
   public final Object invoke(Object post) {
      Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) post, "$this$post");
      if (!((ResultEmitter) target).isDisposed()) {
         lock.acquire();
         Object pending = this.pending;

         try {
            // The finally block runs onComplete even when create throws. In that case onComplete
            // receives the pending field's initial value, and the exception skips succeed.
            pending = producer.create(input);

         } finally {
            onComplete.invoke(pending);
         }

         ((ResultEmitter) target).succeed(pending);
      }
      return Unit.INSTANCE;
   }

   public CallbackPoster2(CacheEvent target, ValueProvider3 lock, Object pending, Provider4 producer, Object input, Function3 onComplete) {
      super(1);
      this.target = target;
      this.lock = lock;
      this.pending = pending;
      this.producer = producer;
      this.input = input;
      this.onComplete = onComplete;
   }
}
