/*
 * Rejects both serializing and deserializing java.lang.Class values by throwing
 * UnsupportedOperationException in each direction.
 */
package com.belrorix.camerakit.internal;

public final class ClassTypeAdapter extends ValueAdapter {
    /** {@inheritDoc} */

    @Override public final void write(final ValueWriter out, final Object value) {
        // The cast means a non-Class value throws ClassCastException before the message naming the
        // class is built.
        final Class type = (Class) value;
        throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: " + type.getName()
                + ". Forgot to register a type adapter?");
    }

    /** {@inheritDoc} */

    @Override public final Object read(final ValueReader in) {
        throw new UnsupportedOperationException(
                "Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?");
    }
}
