/*
 * Function that turns a CacheStore into a new LensSession bound to the session source and scope
 * fixed at construction. A null store fails the parameter check before any session is made.
 */
package com.belrorix.camerakit.internal;

public final class SessionFactoryLambda extends LambdaBase implements ValueFunction {
   public final SessionSource sessionSource;
   public final LensCore sessionScope;

   public SessionFactoryLambda(SessionSource sessionSource, LensCore sessionScope) {
      super(1);
      this.sessionSource = sessionSource;
      this.sessionScope = sessionScope;
   }

   @Override
   public final Object apply(Object value) {
      CacheStore store = (CacheStore)value;
      Checks.checkNotNullParameter(store, "");
      return new LensSession(store, this.sessionSource, this.sessionScope);
   }
}
