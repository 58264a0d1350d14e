package com.belrorix.camerakit.internal;

// Returns whether the given carousel item is a target item.
public final class InstanceOfMapper extends LambdaBase implements Function3 {
    public static final InstanceOfMapper INSTANCE = new InstanceOfMapper();

    public InstanceOfMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return ((CarouselItem2) value) instanceof TargetCarouselItem;
    }
}
