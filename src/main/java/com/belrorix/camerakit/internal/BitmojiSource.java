/*
 * Four-constant enum with one shared ConstantsHolder exposed as TYPE_RESOLVER.
 */
package com.belrorix.camerakit.internal;

public enum BitmojiSource {
    YOURS_BITMOJI,
    FRIENDS_BITMOJI,
    FRIENDMOJI,
    SHARED_BITMOJI;

    public static final ConstantsHolder TYPE_RESOLVER = new ConstantsHolder();
}
