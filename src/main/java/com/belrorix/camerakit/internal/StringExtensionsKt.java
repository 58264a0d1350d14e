package com.belrorix.camerakit.internal;

import java.util.Locale;

public abstract class StringExtensionsKt {
    public static final String firstTenChars(String string) {
        Intrinsics2.checkNotNullParameter(string, "<this>");
        int startIndex = StringSplitter.indexOf(string, "", 0, false, 6);
        int endIndex = startIndex + 10;
        String result;
        if (startIndex >= 0 && endIndex <= string.length()) {
            result = string.substring(startIndex, endIndex);
            Intrinsics2.checkNotNullExpressionValue(result, "this as java.lang.String…ing(startIndex, endIndex)");
        } else {
            result = null;
        }
        return result;
    }

    public static final String extractValueToken(String string) {
        Intrinsics2.checkNotNullParameter(string, "<this>");
        Locale locale = Locale.US;
        Intrinsics2.checkNotNullExpressionValue(locale, "");
        String lower = string.toLowerCase(locale);
        Intrinsics2.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(locale)");
        int startIndex = StringSplitter.indexOf(lower, "", 0, false, 6);
        if (startIndex < 0) {
            return null;
        }
        int endIndex = StringSplitter.indexOf(lower, "'", 0, false, 6);
        if (endIndex < 0) {
            endIndex = StringSplitter.indexOf(lower, ",", 0, false, 6);
        }
        int limit = endIndex;
        if (limit < 0) {
            limit = lower.length() - 1;
        }
        String value = lower.substring(startIndex, limit);
        Intrinsics2.checkNotNullExpressionValue(value, "this as java.lang.String…ing(startIndex, endIndex)");
        return value;
    }
}
