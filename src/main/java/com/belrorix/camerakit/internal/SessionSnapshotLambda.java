/*
 * Supplier that wraps the session's cacheStore in a new SessionSnapshot on each call. The store is
 * read at call time, so later changes to cacheStore are seen.
 */
package com.belrorix.camerakit.internal;

public final class SessionSnapshotLambda extends LambdaBase implements ValueProvider3 {
   public final FilterController session;

   public SessionSnapshotLambda(FilterController session) {
      super(0);
      this.session = session;
   }

   @Override
   public final Object provide() {
      CacheStore store = this.session.cacheStore;
      SessionSnapshot snapshot = new SessionSnapshot(store);
      snapshot.toString();
      return snapshot;
   }
}
