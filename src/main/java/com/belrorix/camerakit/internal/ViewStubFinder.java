/*
 * Looks up the ViewStub with the id ViewIdResources.stubId inside a ViewGroup; findViewById
 * returns null when no such view exists, and a non-stub view with that id fails the cast.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewGroup;
import android.view.ViewStub;

import app.media.picker.ViewIdResources;

public final class ViewStubFinder extends LambdaBase implements Function3 {

    public static final ViewStubFinder INSTANCE = new ViewStubFinder();

    public ViewStubFinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return (ViewStub) ((ViewGroup) obj).findViewById(ViewIdResources.stubId);
    }
}
