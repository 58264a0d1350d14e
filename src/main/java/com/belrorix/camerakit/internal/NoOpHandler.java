/*
 * Function that keeps a lens attachment configuration but ignores both it and the input, always
 * returning Unit.
 */
package com.belrorix.camerakit.internal;

public final class NoOpHandler extends LambdaBase implements Function3
{
    public final Object value;

    public NoOpHandler(LensAttachmentConfiguration configuration) {
        super(1);
        this.value = configuration;
    }

    @Override
    public final Object invoke(Object input) {
        input = Unit.INSTANCE;
        return input;
    }
}
