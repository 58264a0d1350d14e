/*
 * Immutable capture of a TextValue's value, length and string form. Equality and hashing go by the
 * string form only. A static helper converts hexadecimal digit characters to their values.
 */
package com.belrorix.camerakit.internal;

public final class TextValueSnapshot {

    public final String value;
    public final int length;
    public final String text;

    public TextValueSnapshot(TextValue textValue) {
        this.value = textValue.value;
        this.length = textValue.length();
        this.text = textValue.toString();
    }

    /**
     * Returns a value from 0 to 15 for a hexadecimal digit in either case, and -1 for any other
     * character.
     */
    public static int hexDigitValue(char c) {
        if ('0' <= c && c <= '9') {
            return c - '0';
        }
        if ('a' <= c && c <= 'f') {
            // 'W' is 87, ten below 'a' (97), so 'c' (99) maps to 12.
            return c - 'W';
        }
        // '7' is 55, ten below 'A' (65), so 'F' (70) maps to 15.
        return 'A' <= c && c <= 'F' ? c - '7' : -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextValueSnapshot) && ((TextValueSnapshot) obj).text.equals(this.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
