/*
 * Wraps a RemoteAssetDescriptor. Equality, hash and string form all come from that descriptor, so
 * two results are equal exactly when their descriptors are equal.
 */
package com.belrorix.camerakit.internal;

public final class RemoteAssetResult {
    public final RemoteAssetDescriptor descriptor;

    public RemoteAssetResult(RemoteAssetDescriptor remoteAssetDescriptor) {
        // Rejecting a null descriptor here lets hashCode call descriptor.hashCode() directly.
        Intrinsics2.checkNotNullParameter(remoteAssetDescriptor, "remoteAssetDescriptor");
        this.descriptor = remoteAssetDescriptor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteAssetResult)) {
            return false;
        }
        RemoteAssetResult other = (RemoteAssetResult)obj;
        if (!Intrinsics2.areEqual(this.descriptor, other.descriptor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.descriptor.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(remoteAssetDescriptor=");
        sb.append(this.descriptor);
        sb.append(')');
        return sb.toString();
    }
}
