// Stand-in for React Native's com.facebook.react.bridge.JavaOnlyMap: a bridge map backed by a
// java.util map.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JavaOnlyMap implements WritableMap {
    private final Map<String, Object> backingMap = new HashMap<>();

    public static JavaOnlyMap of(Object... keysAndValues) {
        JavaOnlyMap map = new JavaOnlyMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.backingMap.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public boolean hasKey(String name) { return backingMap.containsKey(name); }

    public boolean isNull(String name) { return backingMap.get(name) == null; }

    public boolean getBoolean(String name) { return (Boolean) backingMap.get(name); }

    public double getDouble(String name) { return ((Number) backingMap.get(name)).doubleValue(); }

    public int getInt(String name) { return ((Number) backingMap.get(name)).intValue(); }

    public String getString(String name) { return (String) backingMap.get(name); }

    public ReadableArray getArray(String name) { return (ReadableArray) backingMap.get(name); }

    public ReadableMap getMap(String name) { return (ReadableMap) backingMap.get(name); }

    public ReadableType getType(String name) { return ReadableType.of(backingMap.get(name)); }

    public Set<String> keySet() { return backingMap.keySet(); }

    /**
     * Only these four puts exist here; React Native's JavaOnlyMap also puts nulls, maps and
     * arrays, and merges in another map.
     */
    public void putBoolean(String key, boolean value) { backingMap.put(key, value); }

    public void putDouble(String key, double value) { backingMap.put(key, value); }

    public void putInt(String key, int value) { backingMap.put(key, value); }

    public void putString(String key, String value) { backingMap.put(key, value); }

    @Override
    public String toString() { return backingMap.toString(); }
}
