/*
 * Serializable value naming a UI page by feature, type string and optional parent. Feature and
 * type are null-checked at construction. Equality, hashing and toString cover all three fields.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class TypedUiPageFactory implements Serializable {
    public final AttributedFeature feature;
    public final String type;
    public final UiPageParent parent;

    public TypedUiPageFactory(AttributedFeature feature, String type, UiPageParent parent) {
        NullChecks2.checkNotNullParameter(feature, "feature");
        NullChecks2.checkNotNullParameter(type, "type");
        this.feature = feature;
        this.type = type;
        // The parent may be null and is kept as given; hashCode counts it as 0.
        this.parent = parent;
    }

    /**
     * Compares feature, then type, then parent, returning false at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedUiPageFactory)) {
            return false;
        }
        TypedUiPageFactory typedUiPageFactory = (TypedUiPageFactory) obj;
        if (!NullChecks2.areEqual(this.feature, typedUiPageFactory.feature)) {
            return false;
        }
        if (!NullChecks2.areEqual(this.type, typedUiPageFactory.type)) {
            return false;
        }
        if (!NullChecks2.areEqual(this.parent, typedUiPageFactory.parent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        UiPageParent uiPageParent = this.parent;
        int i2 = 0;
        // HashCombiner receives the type, the feature hash times 31, and 31; the parent's hash is
        // added afterwards.
        int hashCode = HashCombiner.combine(this.type, this.feature.hashCode() * 31, 31);
        if (uiPageParent != null) {
            i2 = uiPageParent.hashCode();
        }
        return hashCode + i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TypedUiPageFactory(feature=");
        sb.append(this.feature);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", parent=");
        sb.append(this.parent);
        sb.append(')');
        return sb.toString();
    }
}
