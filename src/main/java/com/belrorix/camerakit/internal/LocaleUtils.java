/*
 * Lowercases a string with Locale.ROOT, so the result does not depend on the device's default
 * locale. In a Turkish default locale, "I".toLowerCase() would give a dotless ı, but here it gives
 * "i". A null str throws NullPointerException at toLowerCase.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocaleUtils {
    public static final String toRootLowerCase(String str) {
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return lowerCase;
    }
}
