/*
 * Singleton Source built with the label LNS_LZ4 and integer 0.
 */
package com.belrorix.camerakit.internal;

public final class LnsLz4Source extends Source {

    public static final LnsLz4Source INSTANCE = new LnsLz4Source();

    public LnsLz4Source() {
        super("LNS_LZ4", 0);
    }
}
