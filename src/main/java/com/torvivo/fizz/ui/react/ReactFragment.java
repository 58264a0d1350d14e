/*
 * Runs one React Native component inside a fragment. onCreateView builds a root view and starts
 * the component on the app's shared React instance manager, and onDestroyView unmounts it.
 * Subclasses reach the live root view through getReactRootView.
 */
package com.torvivo.fizz.ui.react;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactRootView;

/**
 * Shows one React Native component. Its name and launch properties come in the arguments, under
 * the same keys as React Native's own ReactFragment.
 */
public class ReactFragment extends Fragment {
    protected static final String ARG_COMPONENT_NAME = "arg_component_name";
    protected static final String ARG_LAUNCH_OPTIONS = "arg_launch_options";

    private ReactRootView reactRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity's Application must implement ReactApplication or the cast throws, and the
        // arguments must be set because both keys are read from them.
        reactRootView = new ReactRootView(getActivity());
        reactRootView.startReactApplication(
                ((ReactApplication) getActivity().getApplication()).getReactNativeHost().getReactInstanceManager(),
                getArguments().getString(ARG_COMPONENT_NAME),
                getArguments().getBundle(ARG_LAUNCH_OPTIONS));
        return reactRootView;
    }

    @Override
    public void onDestroyView() {
        if (reactRootView != null) {
            // Unmounting stops the component on the shared instance manager, and clearing the
            // field makes getReactRootView return null until the next onCreateView.
            reactRootView.unmountReactApplication();
            reactRootView = null;
        }
        super.onDestroyView();
    }

    protected ReactRootView getReactRootView() {
        return reactRootView;
    }

    /**
     * React Native uses key presses only for its developer menu, which release builds leave out.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }
}
