/*
 * Stateless singleton NoArgLambdaBase subclass that adds no behavior and passes 0 to super.
 */
package com.belrorix.camerakit.internal;

public final class EmptyLambda extends NoArgLambdaBase {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    public EmptyLambda() {
        super(0);
    }
}
