/*
 * Stateless singleton function mapping a ChannelOwner to its state's current value; an input of
 * any other type fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class DerivedValueFunction extends LambdaBase implements ExtensionRegistryProvider {

    public static final DerivedValueFunction INSTANCE = new DerivedValueFunction();

    public DerivedValueFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ChannelOwner) obj).getState().getValue();
    }
}
