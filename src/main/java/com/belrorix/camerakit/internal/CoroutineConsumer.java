/*
 * Consumer that, for every accepted value, calls Coroutines.applyOption with the scope and option
 * fixed at construction and a null third argument; the accepted value is not passed to that call.
 */
package com.belrorix.camerakit.internal;

public final class CoroutineConsumer implements ValueConsumer {
  public final CoroutineOption option;
  public final CoroutineScope scope;

  public CoroutineConsumer(CoroutineScope coroutineScope, CoroutineOption option) {
    this.scope = coroutineScope;
    this.option = option;
  }

  @Override
  public final void accept(Object obj) {
    android.support.v4.media.session.b_2.a(obj);
    Coroutines.applyOption(scope, option, null);
  }
}
