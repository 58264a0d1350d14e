/*
 * Wraps each string input in a new AudioProcessorAction. A null input throws NullPointerException,
 * and a non-string input throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class StringWrapperFunction
    extends LambdaBase
    implements Function1
{
    public static final StringWrapperFunction INSTANCE = new StringWrapperFunction();

    public StringWrapperFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        return new AudioProcessorAction(Objects.requireNonNull((String) input));
    }
}
