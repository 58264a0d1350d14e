/*
 * Shared stateless function that maps any carousel state to a deactivate request labeled
 * "Carousel".
 */
package com.belrorix.camerakit.internal;

public final class CarouselFactory extends LambdaBase implements UnaryFunction {
    public static final CarouselFactory INSTANCE = new CarouselFactory();

    @Override
    public final Object invoke(Object obj) {
        // The cast only checks the type; the state's contents never affect the result.
        CarouselState state = (CarouselState) obj;
        return new DeactivateRequest("Carousel");
    }

    public CarouselFactory() {
        super(1);
    }
}
