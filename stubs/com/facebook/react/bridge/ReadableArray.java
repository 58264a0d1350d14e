// Stand-in for React Native's com.facebook.react.bridge.ReadableArray (see JavaOnlyArray).
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();

    String getString(int index);

    ReadableMap getMap(int index);
}
