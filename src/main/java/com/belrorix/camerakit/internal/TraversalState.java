/*
 * Scratch state for a traversal over a layout. It keeps the caller's input flags and allocates
 * forward and backward flag arrays sized to layout.size, all initially false.
 */
package com.belrorix.camerakit.internal;

public final class TraversalState {

    public final FixedElementArray layout;

    public final boolean[] inputFlags;

    public final boolean[] forwardFlags;

    public final boolean[] backwardFlags;

    public TraversalState(FixedElementArray layout, boolean[] inputFlags) {
        this.layout = layout;
        // Stored by reference, so changes made by the caller remain visible here.
        this.inputFlags = inputFlags;
        int size = layout.size;
        forwardFlags = new boolean[size];
        backwardFlags = new boolean[size];
    }
}
