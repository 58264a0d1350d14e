package com.belrorix.camerakit.internal;

import java.util.Locale;

public abstract class LocaleUtils {
    public static final String toRootLowerCase(String str) {
        Locale locale = Locale.ROOT;
        NullChecks2.checkExpressionNotNull(locale, "ROOT");
        String lowerCase = str.toLowerCase(locale);
        NullChecks2.checkExpressionNotNull(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return lowerCase;
    }
}
