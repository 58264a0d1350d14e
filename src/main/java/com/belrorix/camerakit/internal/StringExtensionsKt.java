/*
 * Two string helpers that find a start position with a search and cut a substring from that
 * position, returning null when the search fails.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StringExtensionsKt {
    public static final String firstTenChars(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        int startIndex = StringsKt.indexOf(string, "", 0, false);
        // Takes ten characters from the found start; if the search fails or fewer than ten
        // characters remain, the result is null instead of an exception.
        int endIndex = startIndex + 10;
        String result;
        if (startIndex >= 0 && endIndex <= string.length()) {
            result = string.substring(startIndex, endIndex);
            Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String…ing(startIndex, endIndex)");
        } else {
            result = null;
        }
        return result;
    }

    public static final String extractValueToken(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "");
        // Lowercasing with Locale.US keeps the result independent of the device locale, for
        // example avoiding Turkish dotless-i mapping.
        String lower = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(locale)");
        int startIndex = StringsKt.indexOf(lower, "", 0, false);
        if (startIndex < 0) {
            return null;
        }
        // The end is the first apostrophe, else the first comma, else the string's length, and
        // each search starts at index 0; for "ab,c" the end is 2, and an end that falls before the
        // start index makes substring throw StringIndexOutOfBoundsException.
        int endIndex = StringsKt.indexOf(lower, "'", 0, false);
        if (endIndex < 0) {
            endIndex = StringsKt.indexOf(lower, ",", 0, false);
        }
        int limit = endIndex;
        if (limit < 0) {
            limit = lower.length();
        }
        String value = lower.substring(startIndex, limit);
        Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String…ing(startIndex, endIndex)");
        return value;
    }
}
