/*
 * Visibility event announcing that a hint control should be shown; it is compared and hashed by
 * that control.
 */
package com.belrorix.camerakit.internal;

public final class ShowControlEvent extends ControlVisibilityEvent {
    public final HintControl control;

    public ShowControlEvent(HintControl control) {
        super(0);
        this.control = control;
    }

    @Override
    public final HintControl getControl() {
        return this.control;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ShowControlEvent) && Intrinsics2.areEqual(this.control, ((ShowControlEvent) other).control);
    }

    @Override
    public final int hashCode() {
        // The control must be non-null here, whereas equals tolerates null through areEqual.
        return this.control.hashCode();
    }

    @Override
    public final String toString() {
        return "Show(control=" + this.control + ')';
    }
}
