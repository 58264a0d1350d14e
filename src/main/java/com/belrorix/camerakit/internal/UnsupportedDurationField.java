/*
 * Duration field for a type that has no support: both add methods throw, isSupported is false and
 * the unit length is 0 milliseconds. forType hands out one instance per type from a lazily created
 * map. Equality and hashing go by the type's name, so instances for types with the same name
 * compare equal.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.HashMap;

public final class UnsupportedDurationField extends DurationField implements Serializable {

    /* One shared instance per field type, created on demand. */
    public static HashMap cache;

    public final DurationFieldType type;

    public UnsupportedDurationField(DurationFieldType durationFieldType) {
        this.type = durationFieldType;
    }

    /**
     * Synchronized so that concurrent callers asking for the same type share one cached instance;
     * the map is created on the first call and filled as types are requested.
     */
    public static synchronized UnsupportedDurationField forType(DurationFieldType durationFieldType) {
        HashMap hashMap = cache;
        UnsupportedDurationField field;
        if (hashMap == null) {
            cache = new HashMap<>(7);
            // A freshly created map is empty, so the lookup is skipped.
            field = null;
        } else {
            field = (UnsupportedDurationField) hashMap.get(durationFieldType);
        }
        if (field == null) {
            field = new UnsupportedDurationField(durationFieldType);
            cache.put(durationFieldType, field);
        }
        return field;
    }

    @Override
    public long add(int i, long j) {
        // Both add variants throw whatever the arguments, with a message naming the type.
        throw new UnsupportedOperationException(this.type + " field is unsupported");
    }

    @Override
    public long add(long j, long j2) {
        throw new UnsupportedOperationException(this.type + " field is unsupported");
    }

    @Override
    public DurationFieldType getType() {
        return this.type;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean isPrecise() {
        // Reported as precise even though the unit length is zero.
        return true;
    }

    @Override
    public long getUnitMillis() {
        return 0;
    }

    @Override
    public String toString() {
        return ToStringHelper.finish(new StringBuilder("UnsupportedDurationField["), this.type.name, ']');
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsupportedDurationField)) {
            return false;
        }
        // Null-safe on names: two null names are equal, and a null and a non-null name are not.
        String str = ((UnsupportedDurationField) obj).type.name;
        if (str == null) {
            if (this.type.name != null) {
                z = false;
            }
            return z;
        }
        return str.equals(this.type.name);
    }

    @Override
    public int hashCode() {
        return this.type.name.hashCode();
    }

    @Override
    public int compareTo(Object obj) {
        DurationField durationField = (DurationField) obj;
        return 0;
    }
}
