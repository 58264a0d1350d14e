package com.belrorix.camerakit.internal;

import android.net.Uri;

public final class StringToUriMapper extends LambdaBase implements Function3
{
    public static final StringToUriMapper INSTANCE;
    
    public StringToUriMapper() {
        super(1);
    }
     
    @Override
    public final Object invoke(final Object o) {
        final String s = (String) o;
        Intrinsics2.checkNotNullParameter(s, "");
        return Uri.parse(s);
    }
    
    static {
        INSTANCE = new StringToUriMapper();
    }
}
