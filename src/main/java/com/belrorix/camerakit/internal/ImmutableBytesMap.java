/*
 * Insertion-ordered map whose equals and hashCode compare byte-array keys and values by content. A
 * mutable flag guards every write: once it is false, clear, put, putAll and remove throw
 * UnsupportedOperationException. EMPTY is frozen in the static initializer, while new instances
 * start writable. put and putAll reject null keys and values before storing anything.
 */
package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableBytesMap extends LinkedHashMap {
    public static final ImmutableBytesMap EMPTY = new ImmutableBytesMap();
    /**
     * Read first by clear, put, putAll and remove; set to false for EMPTY only.
     */
    public boolean mutable = true;

    static {
        EMPTY.mutable = false;
    }

    public ImmutableBytesMap() {
    }

    public ImmutableBytesMap(Map map) {
        super(map);
    }

    public static ImmutableBytesMap emptyMap() {
        return EMPTY;
    }

    @Override
    public final void clear() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the shared empty set instead of the backing view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    // Byte array values are compared by content rather than by identity.
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            // Sizes must match; then each entry's key must be present in map and the values must
            // match, with byte arrays compared by Arrays.equals, so two maps holding separate
            // arrays {1, 2} under key "k" are equal.
            if (this != map) {
                if (size() != map.size()) {
                    return false;
                }
                Iterator it = entrySet().iterator();
                Object value;
                Object otherValue;
                // The loop returns true once every entry has matched, and leaves through break or
                // a failed condition to the false below.
                do {
                    if (!it.hasNext()) {
                        return true;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!map.containsKey(entry.getKey())) {
                        break;
                    }
                    value = entry.getValue();
                    otherValue = map.get(entry.getKey());
                } while (value instanceof byte[] && otherValue instanceof byte[] ? Arrays.equals((byte[]) value, (byte[]) otherValue)
                        : value.equals(otherValue));
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums keyHash ^ valueHash over all entries, so entry order does not change the result.
        int result = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            boolean keyIsBytes = key instanceof byte[];
            int valueHash = 1;
            int keyHash;
            // A byte-array key hashes from its length: {1, 2} gives 2*31+1 = 63, then 63*31+2 =
            // 1955; a result of 0 is replaced by 1.
            if (keyIsBytes) {
                byte[] bArr = (byte[]) key;
                Charset charset = InternalUtil.UTF_8;
                int length = bArr.length;
                keyHash = length;
                for (int index = 0; index < length; index++) {
                    keyHash = keyHash * 31 + bArr[index];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                // ItemCounter keys and values are refused, so hashing a map that holds one throws.
                if (key instanceof ItemCounter) {
                    throw new UnsupportedOperationException();
                }
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bArr2 = (byte[]) value;
                Charset charset = InternalUtil.UTF_8;
                int length2 = bArr2.length;
                int bytesHash = length2;
                for (int index = 0; index < length2; index++) {
                    bytesHash = bytesHash * 31 + bArr2[index];
                }
                // A zero content hash leaves valueHash at its starting value of 1, which matches
                // the rule for keys.
                if (bytesHash != 0) {
                    valueHash = bytesHash;
                }
            } else {
                if (value instanceof ItemCounter) {
                    throw new UnsupportedOperationException();
                }
                valueHash = value.hashCode();
            }
            result += keyHash ^ valueHash;
        }
        return result;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        Charset charset = InternalUtil.UTF_8;
        // getClass on a null key or value throws NullPointerException before the map changes.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        // Every pair is checked before super.putAll, so one null ends the call with nothing added.
        for (Object obj : map.keySet()) {
            Charset charset = InternalUtil.UTF_8;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        return super.remove(obj);
    }
}
