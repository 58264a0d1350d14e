/*
 * Two Android resource helpers: one applies a function to a TypedArray and then recycles it, the
 * other builds an android.resource URI for a resource ID.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

public abstract class ResourceUtils {

    public static Object obtainTypedArrayValue(Resources resources, int i, Function3 function3) {
        TypedArray obtainTypedArray = null;
        try {
            obtainTypedArray = resources.obtainTypedArray(i);
            return function3.invoke(obtainTypedArray);
        } finally {
            if (obtainTypedArray != null) {
                obtainTypedArray.recycle();
            }
        }
    }

    public static ResourceUri getResourceUri(Context context, int i) {
        Intrinsics2.checkNotNullParameter(context, "context");
        String resourceEntryName = context.getResources().getResourceEntryName(i);
        String resourceTypeName = context.getResources().getResourceTypeName(i);
        return (ResourceUri) UriFactory.create("android.resource://" + context.getResources().getResourcePackageName(i) + "/" + resourceTypeName + "/" + resourceEntryName);
    }

}
