/*
 * Stateless mapper that returns the faces field of an event; input that is not a
 * FaceLensEventConsumer fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class FaceListExtractor extends LambdaBase implements UnaryFunction {
    public static final FaceListExtractor INSTANCE = new FaceListExtractor();

    public FaceListExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FaceLensEventConsumer) (LensEventConsumer) obj).faces;
    }
}
