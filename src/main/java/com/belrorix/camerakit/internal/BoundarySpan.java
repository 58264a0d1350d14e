/*
 * Mutable tree node holding a LensInfo, its list of children, a label, a side, a depth and three
 * state flags.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

import dsl.LensComponent;
import kotlin.jvm.internal.Intrinsics;

public final class BoundarySpan {
    public final LensComponent.LensInfo node;
    public final List children;
    public boolean expanded;
    public boolean closed;
    public boolean open;
    public String label;
    public LensComponent.LensActivator2.Direction side;
    public int depth;

    /**
     * Only side is checked for null; node, children and label may be null. open starts true, while
     * expanded and closed start false.
     */
    public BoundarySpan(LensComponent.LensInfo node, ArrayList children, String label, LensComponent.LensActivator2.Direction side, int depth) {
        Intrinsics.checkNotNullParameter(side, "side");
        this.node = node;
        this.children = children;
        this.open = true;
        this.label = label;
        this.side = side;
        this.depth = depth;
    }
}
