/*
 * Builds search transformers. searchFor returns a function that, for each upstream, opens a search
 * session from the user leaser's network data source. It then subscribes the upstream through a
 * retry mapper that turns each value into a Search, with the useCache flag passed to that mapper.
 */
package com.belrorix.camerakit.internal;

public final class SearchRequestFactory {
   public final ComponentFactory3 source;
   public final Provider3 userLeaser;
   public final Provider3 searchLeaser;

   public SearchRequestFactory(ComponentFactory3 source, Provider3 userLeaser, Provider3 searchLeaser) {
      this.source = source;
      this.userLeaser = userLeaser;
      this.searchLeaser = searchLeaser;
   }

    public final Function searchFor(final boolean useCache) {
       return value -> buildSearch(SearchRequestFactory.this, useCache, (Observable4) value);
    }

   public static final Listener buildSearch(final SearchRequestFactory factory, final boolean useCache, Observable4 upstream) {
      Intrinsics2.checkNotNullParameter(factory, "this$0");
      // A new session is created on each buildSearch call, so each upstream passed to the function
      // gets its own session.
      final SearchSession session = ((SearchingNetworkObservable)(NetworkStatusMonitor)factory.userLeaser.get()).networkObservable().dataSource().createSession();
      Function3 mapper = new RetryOnErrorFunction2(factory, session, useCache);
      return upstream.subscribe((value) -> map(mapper, value));
   }

   public static final Search map(Function3 mapper, Object value) {
      Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
      return (Search)mapper.invoke(value);
   }
}
