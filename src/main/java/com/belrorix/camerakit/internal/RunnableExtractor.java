/*
 * Shared one-argument function that takes a Pair2 and returns its first element as a PairedValue.
 */
package com.belrorix.camerakit.internal;

public final class RunnableExtractor extends LambdaBase implements ExtensionRegistryProvider {
    public static final RunnableExtractor INSTANCE = new RunnableExtractor();

    public RunnableExtractor() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Pair2 argument, or a first element of another type, throws ClassCastException.
        return (PairedValue) ((Pair2) obj).first;
    }
}
