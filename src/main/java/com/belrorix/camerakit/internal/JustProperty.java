/*
 * Named adjustment that reports its id as its name and equals any other JustProperty with the same
 * id.
 */
package com.belrorix.camerakit.internal;

import app.adjustment.Session;
import kotlin.jvm.internal.Intrinsics;

public final class JustProperty implements Session.Adjustment.Named {
    public final String id;

    public JustProperty(String str) {
        this.id = str;
    }

    @Override // app.adjustment.Session.Adjustment.Named
    public final String getName() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof JustProperty) && Intrinsics.areEqual(this.id, ((JustProperty) obj).id)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Calls id.hashCode(), so it needs a non-null id, whereas equals accepts a null one.
        return this.id.hashCode();
    }

    public final String toString() {
        return "JustProperty(id=" + this.id + ")";
    }
}
