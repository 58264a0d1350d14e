/*
 * Pair of a media list and a flag that says whether all medias are loaded. Equality, hash and
 * string form are all built from both fields.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MediasResult {
    public final List medias;
    public final boolean allMediasLoaded;

    public MediasResult(List medias, boolean allMediasLoaded) {
        this.medias = medias;
        this.allMediasLoaded = allMediasLoaded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediasResult)) {
            return false;
        }
        MediasResult result = (MediasResult) obj;
        if (!Intrinsics.areEqual(this.medias, result.medias) || this.allMediasLoaded != result.allMediasLoaded) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 times the list hash plus 1 for true or 0 for false. An empty List has hash
        // 1, so with allMediasLoaded true the result is 32. A null medias list makes this throw.
        return (this.medias.hashCode() * 31) + (this.allMediasLoaded ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Result(medias=");
        sb.append(this.medias);
        sb.append(", allMediasLoaded=");
        sb.append(this.allMediasLoaded);
        sb.append(')');
        return sb.toString();
    }
}
