/*
 * Consumer bound to a coroutine scope and session id; each accepted value goes to b_2.a, then
 * SessionEvents.dispatch runs with that scope, the id and a null third argument.
 */
package com.belrorix.camerakit.internal;

public final class SessionCallbackAdapter implements ValueConsumer {
   public final CoroutineScope context;
   public final String sessionId;

   public SessionCallbackAdapter(CoroutineScope context, String sessionId) {
      this.context = context;
      this.sessionId = sessionId;
   }

   @Override
   public final void accept(Object value) {
      CoroutineScope context = this.context;
      String sessionId = this.sessionId;
      android.support.v4.media.session.b_2.a(value);
      SessionEvents.dispatch(context, sessionId, null);
   }
}
