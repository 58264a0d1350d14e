/*
 * Maps a string to the ProcessingMode whose value equals it, ignoring case, or to NONE.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;

public final class EnumLookup {
    public static ProcessingMode fromString(String str) {
        NullChecks2.checkNotNullParameter(str, "string");
        // ROOT keeps the lowering independent of the device locale, so "TITLE" becomes "title"
        // even under a Turkish locale.
        Locale locale = Locale.ROOT;
        NullChecks2.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = str.toLowerCase(locale);
        NullChecks2.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        // Returns the first match in declaration order; if no mode matches, NONE.
        for (ProcessingMode next : ProcessingMode.values()) {
            if (NullChecks2.areEqual(ProcessingMode.getValue(next), lowerCase)) {
                return next;
            }
        }
        return ProcessingMode.NONE;
    }
}
