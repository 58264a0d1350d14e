/*
 * Value holder for an initial time and a non-null list of logs. Equality, hash code and text are
 * all defined over both fields, so two instances with the same time and equal lists are
 * interchangeable.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LensLogs2 extends AbstractInitialState {
    public final long initialTime;
    public final List logs;

    public LensLogs2(long initialTime, List logs) {
        super(0);
        Intrinsics.checkNotNullParameter(logs, "logs");
        this.initialTime = initialTime;
        this.logs = logs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(obj instanceof LensLogs2)) {
            return false;
        }
        LensLogs2 lensLogs2 = (LensLogs2) obj;
        if (this.initialTime != lensLogs2.initialTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logs, lensLogs2.logs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the time hash scaled by 31 with the list hash; equal instances share both fields
        // and so give equal hashes.
        return this.logs.hashCode() + (Long.hashCode(this.initialTime) * 31);
    }

    @Override
    public final String toString() {
        // The text uses the name LensLogs, not the class name, for example LensLogs(initialTime=5,
        // logs=[a]).
        StringBuilder sb = new StringBuilder("LensLogs(initialTime=");
        sb.append(this.initialTime);
        sb.append(", logs=");
        return sb.append(this.logs).append(')').toString();
    }
}
