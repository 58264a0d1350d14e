/*
 * Function that takes a ChannelOwner and flat-maps each item of the owner's channel stream to a
 * Single built by ChannelSingleMapper.
 */
package com.belrorix.camerakit.internal;

public final class ObservableMapper2 extends LambdaBase implements Function3 {
    public static final ObservableMapper2 INSTANCE = new ObservableMapper2();

    public static final ObservableSource2 applyMapper(Function3 mapper, Object obj) {
        Intrinsics2.checkNotNullParameter(mapper, "");
        // The mapper's result must be an ObservableSource2, or the cast throws.
        return (ObservableSource2) mapper.invoke(obj);
    }

    public ObservableMapper2() {
        super(1);
    }

    public ObservableSource2 applyTo(ChannelOwner channelOwner) {
        Observable2 observable = channelOwner.getChannel().asObservable();
        Function3 mapper = new ChannelSingleMapper(channelOwner);
        // flatMapSingle subscribes to each item's Single as the item arrives, so results can
        // interleave rather than follow item order.
        return observable.flatMapSingle(given -> applyMapper(mapper, given));
    }

    @Override
    public Object invoke(Object obj) {
        return applyTo((ChannelOwner) obj);
    }
}
