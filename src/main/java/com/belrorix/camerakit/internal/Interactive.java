/*
 * ForceTouchResult case that carries a touch handler. Equality, hash code and string form all come
 * from that handler alone, so two instances with equal handlers compare equal and hash alike. The
 * constructor passes zero to the parent.
 */
package com.belrorix.camerakit.internal;

public final class Interactive extends ForceTouchResult {
    public final BinaryMapper touchHandler;

    public Interactive(TouchSourceOperator touchSourceOperator) {
        super(0);
        this.touchHandler = touchSourceOperator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interactive)) {
            return false;
        }
        Interactive interactive = (Interactive) obj;
        // Handlers are compared with Intrinsics2.e rather than by identity.
        if (!Intrinsics2.e(this.touchHandler, interactive.touchHandler)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.touchHandler.hashCode();
    }

    @Override
    public final String toString() {
        return "Interactive(touchHandler=" + this.touchHandler + ")";
    }
}
