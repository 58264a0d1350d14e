// Stand-in for React Native's com.facebook.react.ReactNativeHost (no JS engine or bundle here): it
// makes one ReactInstanceManager from the application's packages.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    public ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            // getUseDeveloperSupport is never read here, whereas the real host passes it to the
            // manager's builder.
            reactInstanceManager = new ReactInstanceManager(application, getPackages());
        }
        return reactInstanceManager;
    }
}
