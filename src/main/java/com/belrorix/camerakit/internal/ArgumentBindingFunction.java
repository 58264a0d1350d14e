/*
 * One-argument function that casts its input to LensAdjustmentsRepository and returns what that
 * repository's bind gives for the stored argument.
 */
package com.belrorix.camerakit.internal;

public final class ArgumentBindingFunction extends LambdaBase implements Function3 {

    public final AbstractDefaultBase argument;

    public ArgumentBindingFunction(AbstractDefaultBase argument) {
        super(1);
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LensAdjustmentsRepository) obj).bind(this.argument);
    }
}
