/*
 * Value holding a lens content's size, update timestamp and resource format, with equality,
 * hashing and text form based on all three.
 */
package com.belrorix.camerakit.internal;

public final class LensContentInfo {
    /**
     * Empty value: size 0, timestamp -1 and DirectoryStorageType as the format.
     */
    public static final LensContentInfo EMPTY = new LensContentInfo(0L, -1L, DirectoryStorageType.INSTANCE);

    public final long size;
    public final long updatedAtTimestamp;
    public final BlobFormat resourceFormat;

    public LensContentInfo(final long size, final long updatedAtTimestamp, final BlobFormat blobFormat) {
        Intrinsics2.checkNotNullParameter(blobFormat, "resourceFormat");
        this.size = size;
        this.updatedAtTimestamp = updatedAtTimestamp;
        this.resourceFormat = blobFormat;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LensContentInfo)) {
            return false;
        }
        final LensContentInfo other = (LensContentInfo) o;
        // Compares all three fields, and hashCode uses the same three, so any added field must go
        // into both.
        return this.size == other.size &&
                this.updatedAtTimestamp == other.updatedAtTimestamp &&
                Intrinsics2.areEqual(this.resourceFormat, other.resourceFormat);
    }

    @Override
    public final int hashCode() {
        // The size hash times 31 is combined with the timestamp by HashCodes.combine, and the
        // format's hash is then added.
        final int sizeHash = Long.hashCode(this.size) * 31;
        final int combined = HashCodes.combine(this.updatedAtTimestamp, sizeHash, 31);
        return this.resourceFormat.hashCode() + combined;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Example: EMPTY prints as LensContentInfo(size=0, updatedAtTimestamp=-1,
        // resourceFormat=…), with the format's own toString at the end.
        sb.append("LensContentInfo(size=");
        sb.append(this.size);
        sb.append(", updatedAtTimestamp=");
        sb.append(this.updatedAtTimestamp);
        sb.append(", resourceFormat=");
        sb.append((Object) this.resourceFormat);
        sb.append(')');
        return sb.toString();
    }
}
