/*
 * Creates React screens from a module name and a properties bundle, and lets their properties be
 * swapped later.
 */
package com.torvivo.fizz.ui.react;

import android.os.Bundle;

/**
 * A React Native screen shown by MainActivity. Its properties can be changed while it is shown
 * (MainActivity sets isShowing and forceMyFizz this way).
 */
public class ReactScreenFragment extends ReactFragment {

    public static ReactScreenFragment newInstance(String moduleName, Bundle props) {
        ReactScreenFragment fragment = new ReactScreenFragment();
        Bundle args = new Bundle();
        args.putString(ARG_COMPONENT_NAME, moduleName);
        args.putBundle(ARG_LAUNCH_OPTIONS, props);
        fragment.setArguments(args);
        return fragment;
    }

    public Bundle getProperties() {
        return getArguments().getBundle(ARG_LAUNCH_OPTIONS);
    }

    /**
     * Saving the bundle in the arguments means a view created later starts with it, while a view
     * already shown gets it through setAppProperties, which updates the running component.
     */
    public void setProperties(Bundle props) {
        getArguments().putBundle(ARG_LAUNCH_OPTIONS, props);
        if (getReactRootView() != null) {
            getReactRootView().setAppProperties(props);
        }
    }
}
