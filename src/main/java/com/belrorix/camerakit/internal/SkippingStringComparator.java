/*
 * Comparator over String arguments that orders by character code past a four-character prefix,
 * then puts the shorter string first.
 */
package com.belrorix.camerakit.internal;

import java.util.Comparator;

public final class SkippingStringComparator implements Comparator {
    // Compares the strings from the fifth character on
    @Override
    public final int compare(Object obj, Object obj2) {
        int minLength = 4;
        String str = (String) obj;
        String str2 = (String) obj2;

        int min = Math.min(str.length(), str2.length());
        // Example: abcdX1 and zzzzX2 match at index 4 and differ at index 5, where 1 < 2, giving
        // -1. Strings under five characters skip the loop. Strings equal from index 4 on, with
        // equal length, compare 0 even when their first four characters differ.
        while (minLength < min) {
            char charAt = str.charAt(minLength);
            char charAt2 = str2.charAt(minLength);
            if (charAt == charAt2) {
                minLength++;
            } else if (charAt < charAt2) {
                return -1;
            } else {
                return 1;
            }
        }
        int length = str.length();
        int length2 = str2.length();
        if (length == length2) {
            return 0;
        }
        if (length < length2) {
            return -1;
        }
        return 1;
    }
}
