/*
 * An event that asks to hide one control. Equality and hash depend only on the control, so Hide
 * events for equal controls match in sets and maps.
 */
package com.belrorix.camerakit.internal;

public final class HideControlEvent extends ControlEventBase {
    public final Control control;

    public HideControlEvent(Control control) {
        super(0);
        this.control = control;
    }

    @Override
    public final Control getControl() {
        return this.control;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HideControlEvent && NullChecks.areEqual(this.control, ((HideControlEvent) obj).control));
    }

    @Override
    public final int hashCode() {
        return this.control.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Hide(control=...), using the control's own toString.
        return "Hide(control=" + this.control + ')';
    }
}
