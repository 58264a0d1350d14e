/*
 * Consumer that, for every accepted value, calls Coroutines.applyFlag with the scope and boolean
 * fixed at construction and a null third argument.
 */
package com.belrorix.camerakit.internal;

public final class FlaggedConsumer implements ValueConsumer {
  public final boolean enabled;
  public final CoroutineScope target;

  public FlaggedConsumer(CoroutineScope coroutineScope, boolean enabled) {
    this.target = coroutineScope;
    this.enabled = enabled;
  }

  @Override
  public final void accept(Object obj) {
    android.support.v4.media.session.b_2.a(obj);
    Coroutines.applyFlag(target, enabled, null);
  }
}
