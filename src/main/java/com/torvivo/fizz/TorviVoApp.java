/*
 * Android creates the application first, and onCreate stores its context statically for code
 * without one. The Facebook CallbackManager exists from class load, and activities pass their
 * results to it. The React Native host turns on developer support only for debuggable builds and
 * registers VFReactPackage as its sole package.
 */
package com.torvivo.fizz;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.facebook.CallbackManager;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.torvivo.fizz.ui.react.VFReactPackage;

import java.util.Arrays;
import java.util.List;

/**
 * The application. It keeps the application context for code that has no other, the handler that
 * activity results are passed to first (Facebook login), and the React Native host with the app's
 * native modules.
 */
public class TorviVoApp extends Application implements ReactApplication {

    /**
     * Null until onCreate runs.
     */
    private static Context appContext;
    /**
     * Created when the class loads, once per process, and shared by every activity.
     */
    private static final CallbackManager callbackManager = CallbackManager.Factory.create();

    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // Checks the FLAG_DEBUGGABLE bit, so release builds run without developer support.
            return (TorviVoApp.this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            return Arrays.<ReactPackage>asList(new VFReactPackage());
        }
    };

    public static Context getAppContext() {
        return appContext;
    }

    public static CallbackManager getActivityResultHandler() {
        return callbackManager;
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Keeps the application context, which lives as long as the process, not any activity.
        appContext = getApplicationContext();
    }
}
