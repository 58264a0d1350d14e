/*
 * Singleton function that copies a Margins through Margins.copy with the arguments 0, 0, 0 and 13.
 * Any argument that is not a Margins throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class TimeZeroFunction extends LambdaBase implements UnaryFunction {
    public static final TimeZeroFunction INSTANCE = new TimeZeroFunction();

    public TimeZeroFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Margins margins = (Margins) obj;
        return Margins.copy(margins, 0, 0, 0, 13);
    }
}
