/*
 * Shared one-argument function that casts its argument to DiscardedArgument and returns
 * EmptyCompletable.INSTANCE; an argument of any other type fails with ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class DiscardFunction extends ArityLambda implements ExtensionRegistryProvider {

    public static final DiscardFunction INSTANCE = new DiscardFunction();

    public DiscardFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DiscardedArgument discardedArgument = (DiscardedArgument) obj;
        return EmptyCompletable.INSTANCE;
    }
}
