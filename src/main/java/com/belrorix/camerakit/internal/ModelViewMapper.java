/*
 * Singleton mapper that takes a ChannelOwner and returns its model's view; input of any other type
 * fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class ModelViewMapper extends LambdaBase implements Function3 {
    public static final ModelViewMapper INSTANCE = new ModelViewMapper();

    public ModelViewMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ChannelOwner) obj).getModel().getView();
    }
}
