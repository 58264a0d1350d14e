/*
 * Immutable pair of a session result and a readiness flag, with field-by-field equality, a
 * matching hash and a debug string.
 */
package com.belrorix.camerakit.internal;

public final class ActivatedResultWithState {
    public final AbstractSessionBase result;
    public final boolean ready;

    public ActivatedResultWithState(AbstractSessionBase result, boolean ready) {
        this.result = result;
        this.ready = ready;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another instance whose result compares equal through areEqual and whose
        // ready flag matches.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivatedResultWithState)) {
            return false;
        }
        ActivatedResultWithState other = (ActivatedResultWithState) o;
        if (!Intrinsics2.areEqual(this.result, other.result)) {
            return false;
        }
        if (this.ready != other.ready) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on result directly, so a null result fails here.
        int hash = this.result.hashCode() * 31;
        int i = this.ready ? 1 : 0;
        // Maps ready to 1 or 0, so for result hash h the hash is h*31+1 when ready and h*31 when
        // not.
        return hash + (i != 0 ? 1 : i);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendLast(new StringBuilder("ActivatedResultWithLensState(result=").append(this.result).append(", ready="), this.ready, ')');
    }
}
