// Stand-in for React Native's com.facebook.react.bridge.ReactContextBaseJavaModule (no JS engine
// or bundle here).
package com.facebook.react.bridge;

import android.app.Activity;

import java.util.Map;

/**
 * Lacks the initialize and invalidate hooks of React Native's BaseJavaModule.
 */
public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        reactApplicationContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactApplicationContext;
    }

    protected final Activity getCurrentActivity() {
        return reactApplicationContext.getCurrentActivity();
    }

    public Map<String, Object> getConstants() {
        return null;
    }
}
