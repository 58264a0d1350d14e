/*
 * Creates the calls for a channel bound to one authority. newStream builds a ChannelCall from the
 * method and options, taking its executor, transport provider, scheduled executor and tracer from
 * the channel's client. It then sets the decompression flag and both codec registries before
 * returning the call.
 */
package com.belrorix.camerakit.internal;

public final class ChannelCallChain extends CallChain {
  public final AuthorityChannel channel;

  @Override
  public final CallFuture newStream(tz0 method, e17 callOptions) {
    ChannelImpl client;
    // A terminated client supplies null instead of a scheduled executor.
    ChannelCall stream = new ChannelCall(
        method,
        ChannelImpl.callExecutor(
            channel.client,
            callOptions
        ),
        callOptions,
        (client = channel.client).transportProvider,
        client.terminated ? null : channel.client.transportFactory.delegate.scheduledExecutor(),
        channel.client.callTracer
    );

    // Registries are copied from the client after construction, so each call shares the client's
    // instances.
    stream.fullDecompression = false;
    client = channel.client;
    stream.decompressorRegistry = client.decompressorRegistry;
    stream.compressorRegistry = client.compressorRegistry;
    return stream;
  }

  @Override
  public final String getServiceAuthority() {
    return channel.authority;
  }

  public ChannelCallChain(
      AuthorityChannel channel
  ) {
    this.channel = channel;
  }
}
