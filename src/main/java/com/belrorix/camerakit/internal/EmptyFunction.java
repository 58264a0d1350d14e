/*
 * Shared instance of ArityBase declared with arity zero, adding no behaviour.
 */
package com.belrorix.camerakit.internal;

public final class EmptyFunction extends ArityBase {

    public static final EmptyFunction INSTANCE = new EmptyFunction();

    public EmptyFunction() {
        super(0);
    }
}
