// Stand-in for React Native's com.facebook.react.bridge.ReactContext (no JS engine or bundle here):
// it holds the current activity and the native modules, and its device event emitter records what
// is emitted instead of sending it to JS.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

public class ReactContext extends ContextWrapper {
    private Activity currentActivity;
    private final List<NativeModule> nativeModules = new ArrayList<>();
    private final DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter = new DeviceEventManagerModule.RecordingEventEmitter();

    public ReactContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void addNativeModule(NativeModule module) {
        nativeModules.add(module);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleInterface) {
        for (NativeModule module : nativeModules) {
            if (moduleInterface.isInstance(module)) {
                return moduleInterface.cast(module);
            }
        }
        return null;
    }

    public <T> T getJSModule(Class<T> jsInterface) {
        // This is always the recording emitter, so asking for any other interface throws
        // ClassCastException, whereas the real context returns a proxy into JS.
        return jsInterface.cast(eventEmitter);
    }
}
