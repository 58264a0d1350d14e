// Stand-in for React Native's com.facebook.react.bridge.NativeModule (no JS engine or bundle here).
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
