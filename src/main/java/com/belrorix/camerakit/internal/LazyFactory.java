package com.belrorix.camerakit.internal;

/**
 * Creates a lazy value holder for a given mode.
 */
public abstract class LazyFactory {
    public static final ValueHolder7 createLazy(LazyMode mode, ValueProvider3 provider) {
        NullChecks2.checkNotNull(mode, "mode");
        // SYNCHRONIZED builds a LazyValue with a null second argument, PUBLICATION a
        // PublicationValue, and NONE a NoLockValue; any other mode throws IllegalEventException.
        switch (mode) {
            case SYNCHRONIZED:
                return (ValueHolder7)(new LazyValue(provider, null));
            case PUBLICATION:
                return (ValueHolder7)(new PublicationValue(provider));
            case NONE:
                return (ValueHolder7)(new NoLockValue(provider));
            default:
                throw new IllegalEventException();
        }
    }

    /**
     * Same holder that SYNCHRONIZED mode returns, but typed as LazyValue.
     */
    public static final LazyValue createSynchronizedLazy(ValueProvider3 provider) {
        return new LazyValue(provider, null);
    }
}
