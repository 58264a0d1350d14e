/*
 * Singleton function that casts its input to ChannelOwner and returns the current value of that
 * owner's channel.
 */
package com.belrorix.camerakit.internal;

public final class ExtractFunction extends LambdaBase implements ti3{

   public static final ExtractFunction INSTANCE = new ExtractFunction();

    public ExtractFunction() {
        super(1);
    }

    @Override
    public final Object a(Object input) {
        ChannelOwner channelOwner = (ChannelOwner) input;
        return channelOwner.getChannel().getValue();
    }
}
