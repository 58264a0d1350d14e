package com.belrorix.camerakit.internal;

import android.view.ViewGroup;

import app.media.picker.ViewIdResources;

public final class FindViewByIdFunction extends LambdaBase implements ExtensionRegistryProvider {

    public static final FindViewByIdFunction INSTANCE = new FindViewByIdFunction();

    public FindViewByIdFunction() {
        super(1);
    }

    /**
     * Yields null when the group has no view with that id.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((ViewGroup) obj).findViewById(ViewIdResources.view30);
    }
}
