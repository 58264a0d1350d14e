/*
 * Channel decorator that keeps the wrapped Channel and a ProviderHolder and passes task creation
 * through to the channel.
 */
package com.belrorix.camerakit.internal;

public final class ChannelWrapper extends ChannelBase {
    public final Channel channel;
    public final ProviderHolder providerHolder;

    public ChannelWrapper(Channel channel, ProviderHolder providerHolder) {
        this.channel = channel;
        this.providerHolder = providerHolder;
    }

    @Override
    public Channel getChannel() {
        return this.channel;
    }

    @Override
    public CameraApi createTask(MethodDescriptor methodDescriptor, Metadata metadata, CallOptions callOptions, Source2[] source2Arr) {
        // Each task from the inner channel is wrapped in WrappedCameraApi, with this wrapper
        // passed in so the wrapper can reach providerHolder.
        return new WrappedCameraApi(this, getChannel().createTask(methodDescriptor, metadata, callOptions, source2Arr));
    }
}
