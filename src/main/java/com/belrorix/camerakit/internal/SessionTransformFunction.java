/*
 * Shared function that casts its argument to ChannelService and returns the session of that
 * service's channel, looked up fresh on each call.
 */
package com.belrorix.camerakit.internal;

public final class SessionTransformFunction extends LambdaBase implements UnaryFunction {

    public static final SessionTransformFunction INSTANCE = new SessionTransformFunction();

    public SessionTransformFunction() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        return ((ChannelService) obj).getChannel().getSession();
    }
}
