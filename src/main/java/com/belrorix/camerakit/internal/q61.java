/*
 * Base Map.Entry whose equals, hashCode and toString read the key and value from lr8 fields a and
 * b, so every subclass must be an lr8.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public abstract class q61 implements Map.Entry {
    @Override // java.util.Map.Entry, java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;

        lr8 self = (lr8) this;
        if (!pf_2.a(self.a, entry.getKey()) || !pf_2.a(self.b, entry.getValue())) {
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry, java.lang.Object
    public final int hashCode() {
        lr8 self = (lr8) this;
        Object key = self.a;
        Object value = self.b;
        int valueHash = 0;
        int keyHash = key == null ? 0 : key.hashCode();
        if (value != null) {
            valueHash = value.hashCode();
        }
        // Key and value hashes are combined with XOR, treating null as 0, as the Map.Entry
        // contract requires. An entry whose key equals its value therefore hashes to 0.
        return keyHash ^ valueHash;
    }

    @Override
    public final String toString() {
        lr8 self = (lr8) this;
        return self.a + "=" + self.b;
    }
}
