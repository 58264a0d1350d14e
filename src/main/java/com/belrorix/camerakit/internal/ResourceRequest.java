/*
 * Value object for a request that names a payload token, an optional priority and whether the
 * content should be opened. equals, hashCode and toString each cover these same three fields, so
 * requests with equal fields act as the same map key.
 */
package com.belrorix.camerakit.internal;

public final class ResourceRequest {
    public final Token payload;
    public final Priority priority;
    public final boolean openContent;

    public ResourceRequest(Token payload, Priority priority, boolean openContent) {
        // The payload must be non-null, which lets hashCode call payload.hashCode() directly,
        // while priority may be null.
        Intrinsics2.checkNotNullParameter(payload, "payload");
        this.payload = payload;
        this.priority = priority;
        this.openContent = openContent;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceRequest)) {
            return false;
        }
        ResourceRequest that = (ResourceRequest) other;
        if (!Intrinsics2.areEqual(this.payload, that.payload)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.priority, that.priority)) {
            return false;
        }
        return this.openContent == that.openContent;
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests hash alike.
        // A null priority hashes as 0.
        int result = this.payload.hashCode();
        // With payload hash 7, priority hash 2 and openContent true, the result is (7*31+2)*31+1 =
        // 6790.
        result = result * 31 + (this.priority == null ? 0 : this.priority.hashCode());
        result = result * 31 + (this.openContent ? 1 : 0);
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResourceRequest(payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", openContent=");
        sb.append(this.openContent);
        sb.append(')');
        return sb.toString();
    }
}
