/*
 * Value object for a captured image: full and thumbnail URIs, creation time, pixel size, rotation
 * and face list. It supplies the URIs as the pair MediaPairProvider expects and gives
 * field-by-field equality, hashing and a readable string.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class ImageData extends MediaPairProvider {
    public final long creationDate;
    public final List faces;
    public final int height;
    public final Rotation rotation;
    public final Uri2 thumbnailUri;
    public final Uri2 uri;
    public final int width;

    public ImageData(Uri2 uri, Uri2 thumbnailUri, long creationDate, int width, int height, Rotation rotation, List faces) {
        // Passes 0 to the parent constructor.
        super(0);
        // Rotation and faces must not be null; either URI may be null.
        Intrinsics2.checkNotNullParameter(rotation, "rotation");
        Intrinsics2.checkNotNullParameter(faces, "faces");
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.creationDate = creationDate;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.faces = faces;
    }

    @Override
    public Uri2 getPrimary() {
        return this.thumbnailUri;
    }

    @Override
    public Uri2 getSecondary() {
        // The secondary is the full-size image URI.
        return this.uri;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageData)) {
            return false;
        }
        ImageData imageData = (ImageData) obj;
        // Equal only if all seven fields match; URIs and faces use null-aware equality, while
        // rotation is compared by reference.
        if (!Intrinsics2.areEqual(this.uri, imageData.uri) || !Intrinsics2.areEqual(this.thumbnailUri, imageData.thumbnailUri) || this.creationDate != imageData.creationDate || this.width != imageData.width || this.height != imageData.height || this.rotation != imageData.rotation || !Intrinsics2.areEqual(this.faces, imageData.faces)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds fields in declaration order with multiplier 31, so a null URI adds 0. Example:
        // with both URIs null the start is 0, and the creation date, width, height, rotation and
        // faces are then mixed in.
        return this.faces.hashCode() + ((this.rotation.hashCode() + HashUtils.combineInt(this.height, HashUtils.combineInt(this.width, LongHashUtils.combineHash(this.creationDate, ((this.thumbnailUri == null ? 0 : this.thumbnailUri.hashCode()) + ((this.uri == null ? 0 : this.uri.hashCode()) * 31)) * 31, 31), 31), 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Image(uri=");
        sb.append(this.uri);
        sb.append(", thumbnailUri=");
        sb.append(this.thumbnailUri);
        sb.append(", creationDate=");
        sb.append(this.creationDate);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", rotation=");
        sb.append(this.rotation);
        sb.append(", faces=");
        // The face list is appended and the string closed with ')', giving Image(uri=...,
        // faces=[...]).
        return StringBuilderHelper.appendList(sb, this.faces, ')');
    }
}
