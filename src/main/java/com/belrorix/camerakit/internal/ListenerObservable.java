/*
 * Observable that, on each subscription, hands its listener a new ListenerRegistration bundling
 * the subscriber with the stored mapper and value; nothing else is emitted here.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashSet;

public final class ListenerObservable extends Observable3 {

  public final Listener listener;
  public final Object value;
  public final BiFunction mapper;

  public ListenerObservable(Listener listener, LinkedHashSet value, BiFunction mapper) {
    this.listener = listener;
    this.value = value;
    this.mapper = mapper;
  }

  @Override
  public final void subscribeActual(ValueObserver observer) {
    listener.onEvent(new ListenerRegistration(observer, mapper, value));
  }
}
