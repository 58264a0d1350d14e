/*
 * Read-only map entry holding a key and a list as its value. getKey and getValue return the stored
 * references, and setValue always throws UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.List;

public final class ImmutableEntry extends AbstractMapEntry implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object obj, List list) {
        this.key = obj;
        this.value = list;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
