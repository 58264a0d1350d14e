/*
 * Enum of three lens kinds: Core, Sticker and BitmojiLens.
 */
package com.belrorix.camerakit.internal;

public enum LensType {
    Core,
    Sticker,
    BitmojiLens;

    LensType() {}
}
