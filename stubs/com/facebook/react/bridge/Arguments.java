// Stand-in for React Native's com.facebook.react.bridge.Arguments: makes bridge maps and turns
// them into Bundles the way the real one does (numbers become doubles, arrays ArrayLists).
package com.facebook.react.bridge;

import android.os.Bundle;

import java.util.ArrayList;

public class Arguments {

    public static WritableMap createMap() {
        // This gives a JavaOnlyMap, whereas the real method returns a WritableNativeMap backed by
        // native code.
        return new JavaOnlyMap();
    }

    public static Bundle toBundle(ReadableMap readableMap) {
        if (readableMap == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (String key : readableMap.keySet()) {
            switch (readableMap.getType(key)) {
                case Null: bundle.putString(key, null); break;
                case Boolean: bundle.putBoolean(key, readableMap.getBoolean(key)); break;
                case Number: bundle.putDouble(key, readableMap.getDouble(key)); break;
                case String: bundle.putString(key, readableMap.getString(key)); break;
                case Map: bundle.putBundle(key, toBundle(readableMap.getMap(key))); break;
                case Array: bundle.putSerializable(key, toList((JavaOnlyArray) readableMap.getArray(key))); break;
            }
        }
        return bundle;
    }

    private static ArrayList<Object> toList(JavaOnlyArray array) {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            Object value = array.get(i);
            list.add(value instanceof ReadableMap ? toBundle((ReadableMap) value) : value);
        }
        return list;
    }
}
