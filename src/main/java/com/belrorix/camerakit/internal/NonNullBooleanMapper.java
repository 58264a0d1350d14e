/*
 * Wraps each boolean in an audio processor action; a null input throws NullPointerException
 * through requireNonNull.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class NonNullBooleanMapper extends LambdaBase implements UnaryFunction {
    public static final NonNullBooleanMapper INSTANCE = new NonNullBooleanMapper();

    public NonNullBooleanMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new AudioProcessorAction(Objects.requireNonNull((Boolean) obj));
    }
}
