/*
 * Holds two single-element immutable type lists, one for GIF images and one secondary, both built
 * once in the static initializer.
 */
package com.belrorix.camerakit.internal;

public abstract class MimeTypes {

    public static final SingletonImmutableList GIF_TYPES;

    public static final SingletonImmutableList SECONDARY_TYPES;

    static {
        /* Reading the field makes CollectionDefaults initialize first. */
        int capacity = CollectionDefaults.capacity;
        GIF_TYPES = new SingletonImmutableList("image/gif");
        SECONDARY_TYPES = new SingletonImmutableList("");
    }
}
