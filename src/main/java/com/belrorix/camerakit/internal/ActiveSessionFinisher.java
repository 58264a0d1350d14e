/*
 * Turns an optional active flag into the work that ends the channel owner's camera session.
 */
package com.belrorix.camerakit.internal;

public final class ActiveSessionFinisher extends LambdaBase implements UnaryFunction {
    public final ChannelOwner channelOwner;

    public ActiveSessionFinisher(ChannelOwner channelOwner) {
        super(1);
        this.channelOwner = channelOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        OptionalValue optional = (OptionalValue) obj;
        // An absent flag finishes nothing and returns the empty completable.
        if (optional.isPresent()) {
            Object active = optional.get();
            NullChecks.checkNotNullExpressionValue(active, "active.get()");
            // False returns the session's plain finish result; true finishes with every event
            // value and a no-op callback, then returns the empty completable.
            if (!((Boolean) active).booleanValue()) {
                return this.channelOwner.getSession().finish();
            }
            this.channelOwner.getSession().finish(ArrayUtilsKt2.toLinkedSet(CameraKitEventBase.values()), NoOpCallback.INSTANCE);
        }
        return EmptyCompletable.INSTANCE;
    }
}
