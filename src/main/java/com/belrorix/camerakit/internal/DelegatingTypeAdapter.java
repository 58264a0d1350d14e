/*
 * Forwards JSON reads and writes to a delegate that is set after construction; either call throws
 * IllegalStateException while the delegate is still null.
 */
package com.belrorix.camerakit.internal;

public final class DelegatingTypeAdapter extends ValueAdapter {
    /**
     * Public and mutable so it can be filled in later; it must be assigned before the first read
     * or write.
     */
    public ValueAdapter delegate;

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) {
        ValueAdapter sealedType = this.delegate;
        if (sealedType != null) {
            sealedType.write(jsonOutput, obj);
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object read(JsonInput jsonInput) {
        ValueAdapter sealedType = this.delegate;
        if (sealedType != null) {
            return sealedType.read(jsonInput);
        }
        throw new IllegalStateException();
    }
}
