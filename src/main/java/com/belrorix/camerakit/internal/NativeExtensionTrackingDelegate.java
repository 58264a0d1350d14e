/*
 * Value wrapper around a PlatformTrackingNativeExtensionContainer, with equality and hashing taken
 * from the wrapped extension alone.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.PlatformTrackingNativeExtensionContainer;

public final class NativeExtensionTrackingDelegate implements Marker16 {
    public final PlatformTrackingNativeExtensionContainer extension;

    public NativeExtensionTrackingDelegate(PlatformTrackingNativeExtensionContainer extension) {
        this.extension = extension;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeExtensionTrackingDelegate)) {
            return false;
        }
        NativeExtensionTrackingDelegate other = (NativeExtensionTrackingDelegate) obj;
        // Equality depends only on the extension, so two delegates around equal containers behave
        // as the same key in sets and maps.
        if (!Intrinsics2.areEqual(extension, other.extension)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Matches equals by hashing only the extension, keeping equal delegates in the same hash
        // bucket.
        return extension.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed name differs from the class name and reads
        // PlatformTrackingDelegateWithNativeExtension.
        sb.append("PlatformTrackingDelegateWithNativeExtension(extension=");
        sb.append(extension);
        sb.append(')');
        return sb.toString();
    }
}
