// Stand-in for React Native's com.facebook.react.ReactApplication (no JS engine or bundle here).
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
