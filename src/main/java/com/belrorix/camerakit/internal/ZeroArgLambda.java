/*
 * Singleton subclass of AbstractDefaultBase3 built with super(0) and shared through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class ZeroArgLambda extends AbstractDefaultBase3 {

    public static final ZeroArgLambda INSTANCE = new ZeroArgLambda();

    public ZeroArgLambda() {
        super(0);
    }
}
