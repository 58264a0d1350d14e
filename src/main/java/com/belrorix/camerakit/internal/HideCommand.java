/*
 * Value object pairing a lens id with the interface control it hides; equality, hashing and text
 * all use both fields.
 */
package com.belrorix.camerakit.internal;

public final class HideCommand extends HideCommandBase {
    public final NonBlankString lensId;
    public final InterfaceControl interfaceControl;

    public HideCommand(NonBlankString nonBlankString, InterfaceControl interfaceControl) {
        super(0);
        this.lensId = nonBlankString;
        this.interfaceControl = interfaceControl;
    }

    @Override
    public final InterfaceControl getControl() {
        return this.interfaceControl;
    }

    @Override
    public final NonBlankString getName() {
        return this.lensId;
    }

    /**
     * Two HideCommands are equal only when both the lens id and the control match under
     * NullChecks2.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HideCommand)) {
            return false;
        }
        HideCommand hide = (HideCommand) obj;
        if (!NullChecks2.areEqual(this.lensId, hide.lensId)) {
            return false;
        } else if (!NullChecks2.areEqual(this.interfaceControl, hide.interfaceControl)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The lens id value's hash times 31 plus the control's hash. Both fields must be non-null
        // here, although equals tolerates null.
        return this.interfaceControl.hashCode() + (this.lensId.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Hide(lensId=" + this.lensId + ", interfaceControl=" + this.interfaceControl + ")";
    }
}
