/*
 * Immutable value holding one media item's id, size, pixel width and height, date taken, duration,
 * folder name, favorite flag and metadata. The getters override vc3 members and return the stored
 * fields unchanged. equals, hashCode and toString all cover the same nine fields, so two items
 * built from equal values compare equal and print alike.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMediaItem extends vc3 {
    public final long id;
    public final long size;
    public final int width;
    public final int height;
    public final nb8 dateTaken;
    public final long durationInMillis;
    public final String folderName;
    public final boolean isFavorite;
    public final pi4 metadata;

    public DefaultMediaItem(long id, long size, int width, int height, nb8 dateTaken, long durationInMillis, String folderName, boolean isFavorite, pi4 metadata) {
        super(0);
        this.id = id;
        this.size = size;
        this.width = width;
        this.height = height;
        this.dateTaken = dateTaken;
        this.durationInMillis = durationInMillis;
        this.folderName = folderName;
        this.isFavorite = isFavorite;
        this.metadata = metadata;
    }

    @Override
    public final nb8 getDateTaken() {
        return this.dateTaken;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultMediaItem)) {
            return false;
        }
        DefaultMediaItem other = (DefaultMediaItem) obj;
        // Primitive fields are compared with ==, while dateTaken, folderName and metadata go
        // through NullChecks2.e.
        if (this.id != other.id) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (!NullChecks2.e(this.dateTaken, other.dateTaken)) {
            return false;
        }
        if (this.durationInMillis != other.durationInMillis) {
            return false;
        }
        if (!NullChecks2.e(this.folderName, other.folderName)) {
            return false;
        }
        if (this.isFavorite != other.isFavorite) {
            return false;
        }
        if (!NullChecks2.e(this.metadata, other.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between fields;
        // dateTaken and metadata must be non-null here because their hashCode is called directly.
        int hash = Long.hashCode(this.id) * 31;
        hash = HashUtils.a(this.size, hash, 31);
        hash = iq_2.a(this.width, hash, 31);
        hash = iq_2.a(this.height, hash, 31);
        hash = (this.dateTaken.hashCode() + hash) * 31;
        hash = HashUtils.a(this.durationInMillis, hash, 31);
        hash = HashCombiner.a(this.folderName, hash, 31);
        // The next line adds 1 when isFavorite is true and 0 otherwise; for example, a running
        // hash of 10 with isFavorite true becomes (10 + 1) * 31 = 341.
        int favorite = this.isFavorite ? 1 : 0;
        hash = (hash + (favorite != 0 ? 1 : favorite)) * 31;
        // metadata's hash is added last, with no trailing multiply by 31.
        return this.metadata.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order inside Default(...).
        return "Default(id=" + this.id + ", size=" + this.size + ", width=" + this.width + ", height=" + this.height
                + ", dateTaken=" + this.dateTaken + ", durationInMillis=" + this.durationInMillis + ", folderName="
                + this.folderName + ", isFavorite=" + this.isFavorite + ", metadata=" + this.metadata + ")";
    }
}
