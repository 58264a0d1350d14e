package com.belrorix.camerakit.internal;

/**
 * An {@link Observable2} that is also a {@link ResultObserver2}; {@link #toSafe()} wraps it in a
 * {@link SafeFlowable} unless it already is one.
 */
public abstract class SerializedFlowable extends Observable2 implements ResultObserver2 {
    public final SerializedFlowable toSafe() {
        // Returning this keeps repeated calls from stacking wrappers.
        if (this instanceof SafeFlowable) {
            return this;
        } else {
            return new SafeFlowable(this);
        }
    }
}
