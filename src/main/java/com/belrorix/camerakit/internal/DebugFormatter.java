/*
 * Builds one string from a NAMES entry, an H or L tier letter and integer fields, then appends one
 * formatted piece per value up to the trailing run of zeros.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;
import android.os.Build;

public abstract class DebugFormatter {
    public static final byte[] START_CODE = {0, 0, 0, 1};
    public static final String[] NAMES = {"", "", "", ""};

    public static String format(int nameIndex, boolean highTier, int firstValue, int secondValue, int[] values, int lastValue) {
        String name = NAMES[nameIndex];
        char tier = highTier ? 'H' : 'L';
        int sdkInt = Build.VERSION.SDK_INT;
        String format = String.format(Locale.US, "", name, firstValue, secondValue, tier, lastValue);
        StringBuilder sb = new StringBuilder(format);
        int index = 0;
        // Trailing zero values are left out.
        int end = -1;
        // Example: for values {5, 0, 3, 0, 0}, end stops at 3, so 5, 0 and 3 are appended; all
        // zeros give end 0 and append nothing.
        for (int length = values.length - 1; length >= 0 && values[length] == 0; length--) {
            end = length;
        }
        if (end < 0) {
            end = values.length;
        }
        while (index < end) {
            sb.append(String.format("", Integer.valueOf(values[index])));
            index++;
        }
        return sb.toString();
    }
}
