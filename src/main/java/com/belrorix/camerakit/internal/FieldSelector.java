/*
 * Shared one-argument function returning a PromptHolder's prompt field; other argument types make
 * the cast throw.
 */
package com.belrorix.camerakit.internal;

public final class FieldSelector extends LambdaBase implements Function3 {
    public static final FieldSelector instance = new FieldSelector();

    public FieldSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((PromptHolder) p1).prompt;
    }
}
