/*
 * Builds a flow over the upstream from an AtomicInteger cookie. It passes each value to a
 * LogReleaseAction and, on finish, releases the cookie only if it still holds the value read when
 * guardedFlow was called.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterResetTagFlow extends LambdaBase
    implements Function3 {
  public final Observable3 upstream;
  public final String tag;

  public static final void dispatch(Function3 function3, Object obj) {
    NullChecks2.checkParameter(function3, "");
    function3.invoke(obj);
  }

  public static final void releaseCounter(AtomicInteger counter, int expectedCounterState, String tag) {
    NullChecks2.checkParameter(tag, "");
    NullChecks2.checkValue(counter, "cookie");
    // Release needs an exact match. With a snapshot of 3, a cookie still at 3 becomes -1 and the
    // release is logged with the tag and 3; a cookie that moved to 4 is left alone and nothing is
    // logged.
    if (counter.compareAndSet(expectedCounterState, -1)) {
      Logger2.logger.logRelease(tag, expectedCounterState);
    }
  }

  public CounterResetTagFlow(Observable3 upstream, String str) {
    super(1);
    this.upstream = upstream;
    this.tag = str;
  }

  public final FinalizedSource guardedFlow(AtomicInteger atomicInteger) {
    int counterState = atomicInteger.get();
    LogReleaseAction dispatcher = new LogReleaseAction(atomicInteger, counterState, tag);
    Observable3 dispatched = upstream.onEach(fnCall -> dispatch(dispatcher, fnCall));
    return dispatched.onFinally(() -> releaseCounter(atomicInteger, counterState, tag));
  }

  @Override
  public final Object invoke(Object value) {
    return this.guardedFlow((AtomicInteger) value);
  }
}
