// Stand-in for React Native's com.facebook.react.bridge.JavaOnlyArray: a bridge array backed by a
// java.util list.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads only strings and maps; React Native's also reads numbers and booleans.
 */
public class JavaOnlyArray implements ReadableArray {
    private final List<Object> backingList = new ArrayList<>();

    public static JavaOnlyArray of(Object... values) {
        JavaOnlyArray array = new JavaOnlyArray();
        array.backingList.addAll(Arrays.asList(values));
        return array;
    }

    public int size() { return backingList.size(); }

    public String getString(int index) { return (String) backingList.get(index); }

    public ReadableMap getMap(int index) { return (ReadableMap) backingList.get(index); }

    Object get(int index) { return backingList.get(index); }
}
