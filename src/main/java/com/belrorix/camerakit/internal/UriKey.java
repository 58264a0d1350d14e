/*
 * Cache key that identifies an entry by its parsed URI. Keys are equal when their uri values are
 * equal, and the hash comes from the uri's value.
 */
package com.belrorix.camerakit.internal;

public final class UriKey extends CacheKey {
    public final ParsedUri uri;

    public UriKey(ParsedUri parsedUri) {
        super(0);
        this.uri = parsedUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriKey)) {
            return false;
        }
        return NullChecks2.areEqual(this.uri, ((UriKey) obj).uri);
    }

    @Override
    public final int hashCode() {
        // Hashes uri.value, so uri must be non-null here even though equals tolerates a null uri.
        return this.uri.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ByUri(uri=");
        sb.append(this.uri);
        sb.append(")");
        return sb.toString();
    }
}
