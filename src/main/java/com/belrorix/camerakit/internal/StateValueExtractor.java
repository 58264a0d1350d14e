/*
 * Function that maps a ChannelOwner to the current value of its state; input that is not a
 * ChannelOwner fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class StateValueExtractor extends LambdaBase implements ExtensionRegistryProvider {
    public static final StateValueExtractor INSTANCE = new StateValueExtractor();

    public StateValueExtractor() {
        super(1);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return ((ChannelOwner) obj).getState().getValue();
    }
}
