/*
 * Query criterion that selects a lens by one non-null NonBlankString id. Equality compares that
 * id, and the hash is taken from its value string.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class LensIdCriteria extends AbstractDefaultBase {
    public final NonBlankString lensId;

    public LensIdCriteria(NonBlankString lensId) {
        super(0);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LensIdCriteria) {
            return Intrinsics.areEqual(this.lensId, ((LensIdCriteria) obj).lensId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes lensId.value rather than lensId itself.
        return this.lensId.value.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as QueryCriteria.ById[...], with the id's own toString inside the brackets.
        return "QueryCriteria.ById[" + this.lensId + ']';
    }
}
