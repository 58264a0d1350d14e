/*
 * ValueConsumer that, for each value it accepts, completes the stored scope through
 * Coroutines.complete with the stored flag and null; the value itself goes only to b_2.a.
 */
package com.belrorix.camerakit.internal;

public final class CompletionObserver implements ValueConsumer {
   public final CoroutineScope scope;
   public final boolean flag;

   public CompletionObserver(CoroutineScope scope, boolean flag) {
      this.scope = scope;
      this.flag = flag;
   }

   @Override
   public final void accept(Object command) {
      CoroutineScope scope = this.scope;
      boolean flag = this.flag;
      android.support.v4.media.session.b_2.a(command);
      Coroutines.complete(scope, flag, null);
   }
}
