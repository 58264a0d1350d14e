/*
 * Starts a new CharSetBuilder that already contains the given character.
 */
package com.belrorix.camerakit.internal;

public abstract class CharBuilderFactory {

    public static CharSetBuilder builderFor(char c) {
        return new CharSetBuilder().add(c);
    }
}
