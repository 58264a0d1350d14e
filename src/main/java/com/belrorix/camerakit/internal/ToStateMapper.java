package com.belrorix.camerakit.internal;

/**
 * A function that converts an {@link InitiatedEvent} into a {@link LensInitiatedEvent}.
 */
public final class ToStateMapper extends LambdaBase implements UnaryFunction {

    public static final ToStateMapper INSTANCE = new ToStateMapper();

    public ToStateMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LoadedState it = (InitiatedEvent) obj;
        Carousel carousel = it.carousel;
        return new LensInitiatedEvent(carousel.id);
    }
}
