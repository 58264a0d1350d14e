/*
 * Maps a ChannelOwner to a single result. It takes the owner's lifecycle observable and flat-maps
 * each emitted value through a ValueMapper built from the held string. invoke casts its argument
 * to ChannelOwner, and applyMapper checks that the mapper is non-null before calling it.
 */
package com.belrorix.camerakit.internal;

public final class SingleMapper extends LambdaBase implements ExtensionRegistryProvider {

    public final NonBlankString source;

    public static final SingleResult applyMapper(ExtensionRegistryProvider $tmp0, Object value) {
        NullChecks2.checkNotNullParameter($tmp0, "$tmp0");
        return (SingleResult) $tmp0.invoke(value);
    }

    public final SingleResult mapContext(ChannelOwner context) {
        Observable2 lifecycle = context.getLifecycle().observable();
        final ExtensionRegistryProvider mapper = new ValueMapper(source);
        return lifecycle.flatMapSingle(value -> applyMapper(mapper, value));
    }

    @Override
    public final Object invoke(Object value) {
        return this.mapContext((ChannelOwner) value);
    }

    public SingleMapper(NonBlankString source) {
        super(1);
        this.source = source;
    }
}
