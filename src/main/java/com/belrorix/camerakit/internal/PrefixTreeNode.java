/*
 * Node of a 256-way prefix tree: an inner node has an array of child slots that starts all null,
 * and a leaf holds a value and its bit length.
 */
package com.belrorix.camerakit.internal;

public final class PrefixTreeNode {
    public final PrefixTreeNode[] children;
    public final int value;
    public final int bitLength;

    public PrefixTreeNode(int i, int lowerBit) {
        this.children = null;
        this.value = i;
        // Only the low three bits are kept and zero becomes 8, e.g. 13 gives 5, while 16 and 8
        // both give 8.
        int bits = lowerBit & 7;
        this.bitLength = bits == 0 ? 8 : bits;
    }

    public PrefixTreeNode() {
        this.children = new PrefixTreeNode[256];
        this.value = 0;
        this.bitLength = 0;
    }
}
