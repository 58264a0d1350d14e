/*
 * Value object pairing a resource size with its last-modified time; two instances are equal
 * exactly when both numbers match.
 */
package com.belrorix.camerakit.internal;

public final class ResourceMetrics {
    public final long size;
    public final long lastModified;

    public ResourceMetrics(long size, long lastModified) {
        this.size = size;
        this.lastModified = lastModified;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceMetrics)) {
            return false;
        }
        ResourceMetrics sr = (ResourceMetrics) obj;
        if (this.size != sr.size) {
            return false;
        }
        return this.lastModified == sr.lastModified;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * hash(size) + hash(lastModified); for example, size 1 and
        // lastModified 2 give 31 + 2 = 33.
        return (Long.hashCode(this.size) * 31) + Long.hashCode(this.lastModified);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResourceMetrics(size=");
        sb.append(this.size);
        sb.append(", lastModified=");
        // Appends lastModified and the closing parenthesis, producing for example
        // ResourceMetrics(size=1, lastModified=2).
        return StringBuilders.appendAndClose(sb, this.lastModified, ')');
    }
}
