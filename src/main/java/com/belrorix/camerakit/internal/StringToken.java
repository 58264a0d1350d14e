/*
 * Immutable wrapper around one string; toString returns that same string, which is null if null
 * was given.
 */
package com.belrorix.camerakit.internal;

public final class StringToken {

    public final String value;

    public StringToken(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
