/*
 * Event that carries whether the keyboard is open, with equality and hashing based on that one
 * flag.
 */
package com.belrorix.camerakit.internal;

public final class KeyboardStateUpdate extends Event {
    public final boolean keyboardOpen;

    public KeyboardStateUpdate(boolean keyboardOpen) {
        // Passes 0 to the parent constructor.
        super(0);
        this.keyboardOpen = keyboardOpen;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardStateUpdate)) {
            return false;
        }
        return this.keyboardOpen == ((KeyboardStateUpdate) obj).keyboardOpen;
    }

    /**
     * Hash is 1 when open and 0 when closed, matching the flag-only equality.
     */
    public int hashCode() {
        boolean open = this.keyboardOpen;
        if (open) {
            return 1;
        }
        return open ? 1 : 0;
    }

    public String toString() {
        // Gives UpdateKeyboardState(keyboardOpen=true) or UpdateKeyboardState(keyboardOpen=false).
        return StringBuilders.appendFlagAndChar(new StringBuilder("UpdateKeyboardState(keyboardOpen="), this.keyboardOpen, ')');
    }
}
