/*
 * Value pair of a mode and a method, each passed to tr6.h with its name before being stored.
 */
package com.belrorix.camerakit.internal;

public final class q46 {
    public final ur7 a;

    public final wy6 b;

    public q46(ur7 mode, wy6 method) {
        tr6.h(mode, "mode");
        tr6.h(method, "method");
        a = mode;
        b = method;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof q46)) {
            return false;
        }
        q46 profilingConfig = (q46) obj;
        // Both parts are compared with ==, so equality depends on reference identity rather than
        // on equals.
        return a == profilingConfig.a && b == profilingConfig.b;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31*a.hashCode()+b.hashCode(), which stays consistent with equals because
        // equal pairs share both parts.
        return b.hashCode() + (a.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LensProfilingConfig(mode=" + a + ", method=" + b + ")";
    }
}
