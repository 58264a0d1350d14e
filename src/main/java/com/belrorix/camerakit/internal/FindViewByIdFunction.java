/*
 * Stateless singleton function that looks up the view30 id in a given ViewGroup; findViewById
 * returns null when neither the group nor a descendant has that id.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewGroup;

import app.media.picker.ViewIdResources;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FindViewByIdFunction extends Lambda implements Function1 {

    public static final FindViewByIdFunction INSTANCE = new FindViewByIdFunction();

    public FindViewByIdFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ViewGroup) obj).findViewById(ViewIdResources.view30);
    }
}
