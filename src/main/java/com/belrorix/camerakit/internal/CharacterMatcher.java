/*
 * Matches exactly one char and prints itself as CharMatcher.is with that char written as a
 * four-digit uppercase hex escape.
 */
package com.belrorix.camerakit.internal;

public final class CharacterMatcher extends CharMatcherBase {
    public final char character;

    public CharacterMatcher(char c) {
        this.character = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        char c = this.character;
        char[] toInsert = new char[4];
        int i = 0;
        while (true) {
            if (i >= 4) {
                return sb.append(String.copyValueOf(new char[]{'\\', 'u', toInsert[0], toInsert[1], toInsert[2], toInsert[3]})).append("')").toString();
            }
            toInsert[3 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
            i++;
        }
    }
}
