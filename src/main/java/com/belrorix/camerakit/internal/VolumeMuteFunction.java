/*
 * Maps a Boolean mute flag to a Single2 derived from the channel's audio volume.
 * VolumeFilters.select pairs the volume with NoOpDispatcher when muting or with DefaultPlaceholder
 * when unmuting. The result is then transformed with MutedVolumeFunction or UnmutedVolumeFunction
 * to match. invoke is the entry point and only casts its argument.
 */
package com.belrorix.camerakit.internal;

public final class VolumeMuteFunction extends LambdaBase implements Function3 {
    public final ChannelOwner channelOwner;

    /**
     * Adapters that call a Function3 and cast its result to Single2, so the lambdas below can
     * serve as a ValueMapper.
     */
    public static final Single2 mapMuted(Function3 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (Single2) mapper.invoke(value);
    }

    public static final Single2 mapUnmuted(Function3 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (Single2) mapper.invoke(value);
    }

    public VolumeMuteFunction(ChannelOwner channelOwner) {
        super(1);
        this.channelOwner = channelOwner;
    }

    public final Single2 onMuteChanged(Boolean shouldMute) {
        ChildrenProtectionProvider childrenProtectionProvider;
        ValueMapper function;
        // A null flag fails this check, so invoke cannot pass null through.
        Intrinsics2.checkNotNull(shouldMute, "shouldMute");
        if (shouldMute.booleanValue()) {
            childrenProtectionProvider = VolumeFilters.select(this.channelOwner.audio().getVolume(), NoOpDispatcher.INSTANCE);
            Function3 muteMapper = MutedVolumeFunction.INSTANCE;
            function = value -> mapMuted(muteMapper, value);
        } else {
            childrenProtectionProvider = VolumeFilters.select(this.channelOwner.audio().getVolume(), DefaultPlaceholder.INSTANCE);
            Function3 unmuteMapper = UnmutedVolumeFunction.INSTANCE;
            function = value -> mapUnmuted(unmuteMapper, value);
        }
        return childrenProtectionProvider.transform(function);
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        return onMuteChanged((Boolean) obj);
    }
}
