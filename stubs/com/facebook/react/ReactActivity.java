// Stand-in for React Native's com.facebook.react.ReactActivity. The real one runs a JS bundle on a
// native JS engine, neither of which is here: this one is a plain FragmentActivity that tells the
// application's ReactInstanceManager (made, with the native modules, on first create) which
// activity is current.
package com.facebook.react;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public abstract class ReactActivity extends FragmentActivity {

    protected String getMainComponentName() {
        return null;
    }

    protected ReactInstanceManager getReactInstanceManager() {
        return ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This only builds the manager, while the real activity also makes a ReactRootView and
        // starts the main component in it.
        getReactInstanceManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getReactInstanceManager().onHostResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getReactInstanceManager().onHostDestroy(this);
    }
}
