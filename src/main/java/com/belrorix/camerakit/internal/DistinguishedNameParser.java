/*
 * Tokenizes the RFC 2253 form of an X.500 principal's name by walking its characters with one
 * shared cursor. readAttributeKey reads the next attribute type and leaves the cursor on the
 * value. readEscapedChar decodes the text after a backslash, using readHexByte for hex pairs and
 * joining multi-byte UTF-8 sequences into one char. Malformed input raises IllegalStateException,
 * and the message quotes the full name.
 */
package com.belrorix.camerakit.internal;

import javax.security.auth.x500.X500Principal;

public final class DistinguishedNameParser {
    public char[] chars;
    public final String dn;
    public final int length;
    public int mark;
    /**
     * The cursor is shared by all the readers. readAttributeKey leaves it past what it consumed,
     * while readEscapedChar leaves it on the last character consumed.
     */
    public int position;
    public int tokenStart;
    public int tokenEnd;

    /**
     * Reads chars[index] and chars[index + 1] as hex digits of either case and returns their
     * value, 0 to 255, without moving the cursor. The high digit tests the numeric codes of the
     * same characters that the low digit tests as literals. For "4A" the high digit is 4 and the
     * low digit is 'A' - '7' = 10, giving 4 * 16 + 10 = 74.
     */
    public final int readHexByte(int index) {
        int next = index + 1;
        if (next >= this.length) {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        }
        int high = this.chars[index];
        if (high >= 48 && high <= 57) {
            high -= 48;
        } else if (high >= 97 && high <= 102) {
            high -= 87;
        } else if (high < 65 || high > 70) {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        } else {
            high -= 55;
        }
        char low = this.chars[next];
        if (low >= '0' && low <= '9') {
            low = (char) (low - '0');
        } else if (low >= 'a' && low <= 'f') {
            low = (char) (low - 'W');
        } else if (low < 'A' || low > 'F') {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        } else {
            low = (char) (low - '7');
        }
        return (high << 4) + low;
    }

    /**
     * Returns the next attribute type, or null when only spaces remain. For "CN=Test" at position
     * 0 it sets tokenStart to 0, stops at '=' with tokenEnd 2, moves the cursor to 3 and returns
     * "CN".
     */
    public final String readAttributeKey() {
        int pos;
        int end;
        while (true) {
            pos = this.position;
            end = this.length;
            if (pos >= end || this.chars[pos] != ' ') {
                break;
            }
            pos++;
            this.position = pos;
        }
        if (pos == end) {
            return null;
        }
        this.tokenStart = pos;
        int limit;
        char c;
        do {
            pos++;
            this.position = pos;
            limit = this.length;
            if (pos >= limit) {
                break;
            }
            c = this.chars[pos];
        } while (c != '=' && c != ' ');
        if (pos >= limit) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        this.tokenEnd = pos;
        // The type ended at a space, so further spaces may come before the '=', and the '=' must
        // come next.
        if (this.chars[pos] == ' ') {
            int spacePos;
            int spaceEnd;
            while (true) {
                spacePos = this.position;
                spaceEnd = this.length;
                if (spacePos >= spaceEnd) {
                    break;
                }
                char current = this.chars[spacePos];
                if (current == '=' || current != ' ') {
                    break;
                }
                spacePos++;
                this.position = spacePos;
            }
            if (this.chars[spacePos] != '=' || spacePos == spaceEnd) {
                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
            }
        }
        // Steps over the '=' and any spaces after it, so the cursor lands on the value's first
        // character, or on length when the value is empty.
        int valuePos = this.position;
        do {
            valuePos++;
            this.position = valuePos;
        } while (valuePos < this.length && this.chars[valuePos] == ' ');
        int keyEnd = this.tokenEnd;
        int keyStart = this.tokenStart;
        // Strips an "OID." prefix from the attribute type.
        if (keyEnd - keyStart > 4) {
            char[] keyChars = this.chars;
            // Requiring more than four characters keeps at least one character after the prefix,
            // and the prefix match ignores case, so "oid.1.2" yields "1.2".
            if (keyChars[keyStart + 3] == '.' && ((keyChars[keyStart] == 'O' || keyChars[keyStart] == 'o') && ((keyChars[keyStart + 1] == 'I' || keyChars[keyStart + 1] == 'i') && (keyChars[keyStart + 2] == 'D' || keyChars[keyStart + 2] == 'd')))) {
                this.tokenStart = keyStart + 4;
            }
        }
        char[] result = this.chars;
        int start = this.tokenStart;
        String str = new String(result, start, this.tokenEnd - start);
        return str;
    }


    public DistinguishedNameParser(X500Principal x500Principal) {
        this.dn = x500Principal.getName(X500Principal.RFC2253);
        this.length = this.dn.length();
        this.chars = this.dn.toCharArray();
    }

    /**
     * Expects the cursor on a backslash. Special characters are returned as they are; anything
     * else must be a hex pair. Values below 128 are returned directly. A value from 192 to 247
     * starts a UTF-8 sequence, and each of its continuation bytes must be another escaped byte of
     * the form 10xxxxxx. Any other value, or a broken sequence, yields '?'.
     */
    public final char readEscapedChar() {
        int pos = this.position + 1;
        this.position = pos;
        if (pos == this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        char c = this.chars[pos];
        if (c == ' ' || c == '%' || c == '\\' || c == '_' || c == '\"' || c == '#') {
            return c;
        }
        if (!(c == ';' || c == '<' || c == '=' || c == '>')) {
            if (!(c == '*' || c == '+' || c == ',')) {
                int value = readHexByte(pos);
                this.position++;
                if (value < 128) {
                    return (char) value;
                }
                if (value < 192 || value > 247) {
                    return '?';
                }
                int count;
                // The lead byte decides how many continuation bytes follow and how many of its
                // bits are kept: 192 to 223 give one byte and five bits, 224 to 239 give two and
                // four, and 240 to 247 give three and three.
                if (value <= 223) {
                    value &= 31;
                    count = 1;
                } else if (value <= 239) {
                    value &= 15;
                    count = 2;
                } else {
                    value &= 7;
                    count = 3;
                }
                for (int n = 0; n < count; n++) {
                    int next = this.position + 1;
                    this.position = next;
                    if (next == this.length || this.chars[next] != '\\') {
                        return '?';
                    }
                    this.position = next + 1;
                    int continuation = readHexByte(next + 1);
                    this.position++;
                    if ((continuation & 192) != 128) {
                        return '?';
                    }
                    // For "\C3\A9", C3 is 195, which is masked to 3. A9 is 169, which is masked to
                    // 41. The result is (3 << 6) + 41 = 233.
                    value = (value << 6) + (continuation & 63);
                }
                return (char) value;
            }
        }
        return c;
    }
}
