/*
 * Two-argument predicate on carousel items. If the first item is an IdleState, it returns whether
 * both items have the same class. If the first is a TimestampedEventBase, CarouselTypeB or
 * CarouselTypeC, it returns whether the second item is a CarouselTypeC. Any other first item
 * throws IllegalEventException.
 */
package com.belrorix.camerakit.internal;

public final class SameTypeChecker extends LambdaBase implements BinaryMapper {
    public static final SameTypeChecker INSTANCE = new SameTypeChecker();

    public SameTypeChecker() {
        super(2);
    }

    @Override // com.belrorix.camerakit.internal.BinaryMapper
    public final Object map(Object obj, Object obj2) {
        CarouselItem2 carouselItem2 = (CarouselItem2) obj;
        CarouselItem2 carouselItem22 = (CarouselItem2) obj2;
        if (carouselItem2 instanceof IdleState) {
            return Boolean.valueOf(Intrinsics2.areEqual(Reflections.classOf(carouselItem2.getClass()), Reflections.classOf(carouselItem22.getClass())));
        }
        if (!(carouselItem2 instanceof TimestampedEventBase) && !(carouselItem2 instanceof CarouselTypeB) && !(carouselItem2 instanceof CarouselTypeC)) {
            throw new IllegalEventException();
        }
        return Boolean.valueOf(carouselItem22 instanceof CarouselTypeC);
    }
}
