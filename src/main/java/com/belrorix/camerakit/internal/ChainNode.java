/*
 * A linked node with a mutable next pointer, plus one shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class ChainNode {
    public static final ChainNode INSTANCE = new ChainNode();
    public ChainNode next;
}
