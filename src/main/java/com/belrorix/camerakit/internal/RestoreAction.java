/*
 * State action that restores an entry identified by a NonBlankString, with value equality on that
 * id.
 */
package com.belrorix.camerakit.internal;

public final class RestoreAction extends StateAction {

    public final NonBlankString id;

    public RestoreAction(NonBlankString nonBlankString) {
        super(0);
        this.id = nonBlankString;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RestoreAction)) {
            return false;
        } else {
            RestoreAction restore = (RestoreAction) other;
            // Two restores are equal when tr6.e accepts their ids; no other state is compared.
            if (!tr6.e(this.id, restore.id)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the id's underlying value, so id must be non-null here.
        return this.id.value.hashCode();
    }

    @Override
    public final String toString() {
        // Example output: Restore(id=) followed by the id's own toString and a closing
        // parenthesis.
        return "Restore(id=" + this.id + ')';
    }
}
