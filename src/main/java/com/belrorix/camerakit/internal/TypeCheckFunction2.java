/*
 * Shared predicate that returns true when a carousel item is a CarouselTypeC. An argument that is
 * not a CarouselItem2 throws ClassCastException, and null yields false.
 */
package com.belrorix.camerakit.internal;

public final class TypeCheckFunction2 extends LambdaBase implements Function1 {
    public static final TypeCheckFunction2 INSTANCE = new TypeCheckFunction2();

    public TypeCheckFunction2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((CarouselItem2) obj) instanceof CarouselTypeC);
    }
}
