/*
 * Value holder for a single layout resource id; equality, hashing and text are all based on that
 * id alone. DEFAULT wraps LayoutResources.layout24.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.LayoutResources;

public final class LayoutConfiguration2 {
    public static final LayoutConfiguration2 DEFAULT = new LayoutConfiguration2(LayoutResources.layout24);
    public final int root;

    public LayoutConfiguration2(int i) {
        this.root = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutConfiguration2)) {
            return false;
        }
        return this.root == ((LayoutConfiguration2) obj).root;
    }

    public int hashCode() {
        return Integer.hashCode(this.root);
    }

    public String toString() {
        return "LayoutConfiguration(root=" + this.root + ')';
    }
}
