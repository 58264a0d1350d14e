/*
 * Shared one-argument function that casts its input to ChannelOwner and returns that channel's
 * descriptor; input of any other type throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class DescriptorAccessor extends LambdaBase implements UnaryFunction {
    public static final DescriptorAccessor INSTANCE = new DescriptorAccessor();

    public DescriptorAccessor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ChannelOwner) obj).getChannel().getDescriptor();
    }
}
