/*
 * Channel bound to one authority that creates calls once a ServiceSource has been stored in the
 * current reference. newStream first tries the stored source. Otherwise it enqueues a ResolveTask
 * on the client's serial executor, drains it and checks again. If the source is still unset and
 * the client is not shut down, it returns a DeferredCall registered through PendingRegistration.
 * updateState stores a source and, on the first move away from UNSET, replays the client's pending
 * calls. selectPicker attaches per-method routing when the source is a ConfigProvider.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class AuthorityChannel extends CallChain {

  public final ChannelCore client;
  public final String authority;
  public final AtomicReference current = new AtomicReference<>(ChannelCore.unsetState());
  public final Transport transport = new Transport(this);

  public AuthorityChannel(ChannelCore client, String authority) {
    this.client = client;
    super();
    this.authority = (String) Checks.checkNotNull(authority, "authority");
  }

  public AuthorityChannel(ChannelCore client, String authority, int flags) {
    this(client, authority);
  }

  @Override
  public final String getServiceAuthority() {
    return authority;
  }

  @Override
  public final CallFuture newStream(MethodDescriptor methodDescriptor, CallOptions callOptions) {
    // First check if we have a resolved delegate Call Factory.
    Object delegateCallFactory = current.get();
    // UNSET means nothing has been stored yet; a stored null still counts as resolved and is
    // handled in selectPicker.
    if (delegateCallFactory != ChannelCore.UNSET) {
      return selectPicker(methodDescriptor, callOptions);
    }

    // Delegate Call Factory hasn't been resolved yet, resolve it.
    SerialExecutor serialExecutor = client.executor;
    serialExecutor.enqueue(new ResolveTask(this));
    serialExecutor.drain();

    // Draining may run the resolve task on this thread, so the reference is read again before the
    // call is deferred.
    delegateCallFactory = current.get();
    if (delegateCallFactory != ChannelCore.UNSET) {
      return selectPicker(methodDescriptor, callOptions);
    }

    // A shut-down client gets an empty future instead of a deferred call.
    if (client.shutdown.get()) {
      return new EmptyCallFuture();
    }

    ScopedContext context = ScopedContext.current();
    DeferredCall call = new DeferredCall(this, context, methodDescriptor, callOptions);
    SerialExecutor executor = client.executor;
    executor.enqueue(new PendingRegistration(this, call));
    executor.drain();
    return call;
  }

  public final void updateState(ServiceSource call) {
    ServiceSource old = (ServiceSource) current.get();
    current.set(call);
    // Pending calls are replayed only when the previous state was UNSET, so later updates do not
    // run them again.
    if (old == ChannelCore.UNSET) {
      Collection pendingCalls = client.pendingCalls;
      if (pendingCalls != null) {
        for (DeferredCall pendingCall : (Collection<DeferredCall>) pendingCalls) {
          pendingCall.runCall();
        }
      }
    }
  }

  public final CallFuture selectPicker(
      MethodDescriptor methodDescriptor, CallOptions callOptions) {
    ServiceSource current = (ServiceSource) this.current.get();
    if (current != null) {
      if (!(current instanceof ConfigProvider)) {
        return new CallRouter(
            current, this.transport, this.client.config, methodDescriptor, callOptions);
      }
      // Lookup order is full method name, then service name, then the default; the first non-null
      // entry is attached under RoutingEntry.KEY.
      ConfigRoutes config = ((ConfigProvider) current).configRoutes;
      RoutingEntry route = (RoutingEntry) config.methodConfigs.get(methodDescriptor.fullMethodName);
      if (route == null) {
        route = (RoutingEntry) config.serviceConfigs.get(methodDescriptor.serviceName);
      }
      if (route == null) {
        route = config.defaultConfig;
      }
      if (route != null) {
        callOptions = callOptions.withOption(RoutingEntry.KEY, route);
      }
    }
    // A null source or a ConfigProvider reaches this line, so both use the channel's own
    // transport.
    return transport.newStream(methodDescriptor, callOptions);
  }

}
