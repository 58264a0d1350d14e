/*
 * Value holder for an optional Integer, backgroundColorRes, which may be null. equals uses
 * Intrinsics.areEqual, so two null values compare equal. hashCode gives 0 for null and the
 * Integer's hash otherwise, which keeps it consistent with equals.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class Configuration2 {

    public final Integer backgroundColorRes;

    public Configuration2(Integer num) {
        this.backgroundColorRes = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Configuration2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColorRes, ((Configuration2) obj).backgroundColorRes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.backgroundColorRes;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    public final String toString() {
        return "Configuration(backgroundColorRes=" + this.backgroundColorRes + ")";
    }
}
