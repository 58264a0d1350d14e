/*
 * Two-argument function that ignores the view and returns the index as a boxed Integer, shared
 * through one instance.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IndexOnlyFunction extends Lambda implements Function2 {
    public static final IndexOnlyFunction INSTANCE = new IndexOnlyFunction();

    public IndexOnlyFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        int intValue = ((Number) obj2).intValue();
        // The view is not used, but it still must not be null.
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        return Integer.valueOf(intValue);
    }
}
