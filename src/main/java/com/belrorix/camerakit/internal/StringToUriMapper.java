/*
 * Function that parses a string into an Android Uri through Uri.parse, exposed as one shared
 * instance. A null string fails the not-null check before parsing.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringToUriMapper extends Lambda implements Function1
{
    public static final StringToUriMapper INSTANCE;
    
    public StringToUriMapper() {
        super(1);
    }
     
    @Override
    public final Object invoke(final Object o) {
        final String s = (String) o;
        Intrinsics.checkNotNullParameter(s, "");
        return Uri.parse(s);
    }
    
    static {
        INSTANCE = new StringToUriMapper();
    }
}
