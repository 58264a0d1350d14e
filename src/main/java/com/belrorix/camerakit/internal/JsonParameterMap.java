/*
 * JSON object value backed by a JsonEntryMap, with equality and hashing delegated entirely to that
 * map.
 */
package com.belrorix.camerakit.internal;

public final class JsonParameterMap extends JsonValue {
    public final JsonEntryMap entries = new JsonEntryMap();

    public final void putInteger(String str, Integer num) {
        JsonValue num2;
        JsonEntryMap entryMap = this.entries;
        // A null Integer is stored as the JSON null singleton rather than skipped, so the key is
        // still present in the map.
        if (num == null) {
            num2 = JsonNullValue.INSTANCE;
        } else {
            num2 = new JsonNumberPrimitive(num);
        }
        entryMap.put(str, num2);
    }

    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonParameterMap) && ((JsonParameterMap) obj).entries.equals(this.entries));
    }

    public int hashCode() {
        return this.entries.hashCode();
    }
}
