/*
 * Turns an AtomicInteger cookie into a flow over the upstream. Each emitted value goes to a
 * CounterResetAction built on that cookie, and the cookie is reset when the flow finishes.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterResetFlow extends LambdaBase
    implements Function3 {
  public final Observable3 upstream;

  public static final void dispatch(Function3 function3, Object obj) {
    NullChecks2.checkParameter(function3, "");
    function3.invoke(obj);
  }

  public static final void resetCounter(AtomicInteger atomicInteger) {
    NullChecks2.checkValue(atomicInteger, "value");
    // Only the value Integer.MAX_VALUE is changed, to -1; for example, a cookie holding 5 still
    // holds 5 after the flow ends.
    atomicInteger.compareAndSet(Integer.MAX_VALUE, -1);
  }

  public CounterResetFlow(Observable3 observable3) {
    super(1);
    this.upstream = observable3;
  }

  public final FinalizedSource guardedFlow(AtomicInteger cookie) {
    Function3 dispatcher = new CounterResetAction(cookie);
    Observable3 dispatched = upstream.onEach(value -> dispatch(dispatcher, value));
    return dispatched.onFinally(() -> resetCounter(cookie));
  }

  @Override
  public final Object invoke(Object value) {
    return this.guardedFlow((AtomicInteger) value);
  }
}
