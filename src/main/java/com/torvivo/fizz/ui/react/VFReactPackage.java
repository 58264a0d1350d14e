/*
 * Registers this app's React Native pieces: one view manager, VFMyFizz, and the two native modules
 * VFNavigation and VFApi. A new module is created each time React asks.
 */
package com.torvivo.fizz.ui.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VFReactPackage implements ReactPackage {
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Arrays.<ViewManager>asList(new VFMyFizz());
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new VFNavigation(reactContext));
        // Building VFApi also sets its static INSTANCE and resets hasToShowAdInUpload.
        modules.add(new VFApi(reactContext));
        return modules;
    }
}
