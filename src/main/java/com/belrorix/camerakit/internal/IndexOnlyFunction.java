package com.belrorix.camerakit.internal;

import android.view.View;

/**
 * Drops the view and returns only the index, boxed.
 */
public final class IndexOnlyFunction extends LambdaBase implements BinaryMapper {
    public static final IndexOnlyFunction INSTANCE = new IndexOnlyFunction();

    public IndexOnlyFunction() {
        super(2);
    }

    @Override
    public final Object map(Object obj, Object obj2) {
        View view = (View) obj;
        int intValue = ((Number) obj2).intValue();
        // The view is unused, but it must still be non-null.
        NullChecks.checkNotNullParameter(view, "<anonymous parameter 0>");
        return Integer.valueOf(intValue);
    }
}
