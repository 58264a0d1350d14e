/*
 * Compiles date-time pattern strings such as "yyyy-MM-dd HH:mm" into printers and caches the
 * results. compile walks the pattern with parseToken, which returns either a run of one repeated
 * letter or literal text marked by a leading quote. It then maps each token's first character and
 * length to one builder call. Year tokens look ahead at the following token to choose their width
 * and leniency. Built formatters go into a shared concurrent map with a size cap, so a repeated
 * pattern reuses one instance.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class DateFormatPatternParser {
    /**
     * Maps a pattern string to its compiled DateTimePrinter; only compile fills it, and it checks
     * the size against 500 before each insert.
     */
    public static final ConcurrentHashMap patternCache = new ConcurrentHashMap<>();

    static {
        new AtomicReferenceArray<>(25);
    }

    /**
     * Reads one token starting at indexRef[0] and leaves indexRef[0] on the token's last
     * character, so the caller's loop increment lands on the next token. A letter yields the full
     * run of that letter: "yyyy-MM" from 0 gives "yyyy" and index 3. Anything else yields a quote
     * followed by literal text up to the next unquoted letter: from index 4 it gives "'-",
     * stepping back to 4 on meeting 'M'. indexRef[0] must point inside the pattern, or charAt
     * throws.
     */
    public static String parseToken(String pattern, int[] indexRef) {
        StringBuilder buf     = new StringBuilder();
        int           i       = indexRef[0];
        int           length  = pattern.length();

        char first = pattern.charAt(i);
        if ((first >= 'A' && first <= 'Z') || (first >= 'a' && first <= 'z')) {
            buf.append(first);

            while (i + 1 < length && pattern.charAt(i + 1) == first) {
                buf.append(first);
                ++i;
            }
        } else {
            // The leading quote only marks the token as literal text for compile, which strips it
            // again.
            buf.append('\'');

            boolean inLiteral = false;

            for (; i < length; i++) {
                char c = pattern.charAt(i);
                if (c == '\'') {
                    // A doubled quote is an escaped quote, inside or outside a quoted section; it
                    // is appended once and does not toggle quoting.
                    if (i + 1 < length && pattern.charAt(i + 1) == '\'') {
                        ++i;
                        buf.append(c);
                    } else {
                        inLiteral = !inLiteral;
                    }
                } else {
                    // An unquoted letter starts the next field token, and stepping back leaves the
                    // index on the last literal character. Without a closing quote, the rest of
                    // the pattern, letters included, stays literal.
                    if (!inLiteral && ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z'))) {
                        --i;
                        break;
                    }

                    buf.append(c);
                }
            }
        }

        indexRef[0] = i;
        return buf.toString();
    }

    /**
     * Returns the cached formatter for a pattern or builds one token by token. Null or empty
     * patterns and unknown letters throw IllegalArgumentException, so nothing is cached for them.
     */
    public static DateTimePrinter compile(String pattern) {
        if (pattern == null || pattern.length() == 0) {
            throw new IllegalArgumentException("Invalid pattern specification");
        }

        // A cache hit skips all parsing; the map is concurrent, so this read needs no lock.
        DateTimePrinter formatter = (DateTimePrinter) patternCache.get(pattern);

        if (formatter == null) {
            FormatterBuilder builder = new FormatterBuilder();
            int    length      = pattern.length();
            int[]  indexRef    = new int[1];

            for (int i = 0; i < length; ++i) {
                // indexRef is reset from i on every pass, so the year lookahead below, which moves
                // indexRef, never skips a token; only the i taken back from parseToken advances
                // the loop.
                indexRef[0] = i;
                String token = parseToken(pattern, indexRef);
                i = indexRef[0];

                int tokenLen = token.length();
                if (tokenLen == 0) {
                    break;
                }

                char c = token.charAt(0);
                switch (c) {
                case 'G':
                    builder.appendElement(new TextFieldPrinter(DateFieldType.ERA, false));
                    break;
                case 'C':
                    builder.appendSignedDecimal(DateFieldType.CENTURY_OF_ERA, tokenLen, tokenLen);
                    break;
                case 'x':
                case 'y':
                case 'Y':
                    if (tokenLen == 2) {
                        // Lenient parsing unless the next token is numeric.
                        boolean lenientParse;
                        // The lookahead runs only when more pattern follows, so a two-letter year
                        // at the end stays lenient. In "yyMMdd" the next token "MM" is numeric and
                        // lenientParse is false; in "yyMMM" or "yy-MM" it is true.
                        if (i + 1 < length) {
                            indexRef[0]++;
                            String next = parseToken(pattern, indexRef);
                            int nextLen = next.length();
                            boolean nextIsNumeric;
                            if (nextLen > 0) {
                                switch (next.charAt(0)) {
                                case 'C':
                                case 'D':
                                case 'F':
                                case 'H':
                                case 'K':
                                case 'S':
                                case 'W':
                                case 'Y':
                                case 'c':
                                case 'd':
                                case 'e':
                                case 'h':
                                case 'k':
                                case 'm':
                                case 's':
                                case 'w':
                                case 'x':
                                case 'y':
                                    nextIsNumeric = true;
                                    break;
                                case 'M':
                                    // A month counts as numeric only with one or two letters,
                                    // because three or more become text.
                                    nextIsNumeric = nextLen <= 2;
                                    break;
                                default:
                                    nextIsNumeric = false;
                                    break;
                                }
                            } else {
                                nextIsNumeric = false;
                            }
                            lenientParse = !nextIsNumeric;
                            indexRef[0]--;
                        } else {
                            lenientParse = true;
                        }

                        // Two-digit years pivot around the current year minus 30.
                        TwoDigitYearField twoDigitYear;
                        // 'y' and 'Y' both build a YEAR field pivoted on the current calendar
                        // year; only 'x' builds a WEEKYEAR field pivoted on the current weekyear.
                        if (c != 'x') {
                            DateTimeValue now = new CurrentDateTime();
                            int pivot = now.chronology.yearField().get(now.millis) - 30;
                            twoDigitYear = new TwoDigitYearField(DateFieldType.YEAR, pivot, lenientParse);
                        } else {
                            DateTimeValue now = new CurrentDateTime();
                            int pivot = now.chronology.weekyearField().get(now.millis) - 30;
                            twoDigitYear = new TwoDigitYearField(DateFieldType.WEEKYEAR, pivot, lenientParse);
                        }
                        builder.appendElement(twoDigitYear);
                    } else {
                        // One letter, or three or more, allows up to 9 digits. When the next token
                        // is numeric the limit drops to the token length, so the year ends before
                        // the next number: "yyyyMMdd" gives 4 and 4, while "yyyy-MM" keeps 9.
                        int maxDigits = 9;
                        if (i + 1 < length) {
                            indexRef[0]++;
                            String next = parseToken(pattern, indexRef);
                            int nextLen = next.length();
                            if (nextLen > 0) {
                                switch (next.charAt(0)) {
                                case 'C':
                                case 'D':
                                case 'F':
                                case 'H':
                                case 'K':
                                case 'S':
                                case 'W':
                                case 'Y':
                                case 'c':
                                case 'd':
                                case 'e':
                                case 'h':
                                case 'k':
                                case 'm':
                                case 's':
                                case 'w':
                                case 'x':
                                case 'y':
                                    maxDigits = tokenLen;
                                    break;
                                case 'M':
                                    if (nextLen <= 2) {
                                        maxDigits = tokenLen;
                                    }
                                    break;
                                default:
                                    break;
                                }
                            }
                            indexRef[0]--;
                        }

                        // 'Y' goes through the unsigned appendDecimal as year of era, while 'y'
                        // and 'x' use appendSignedDecimal for year and weekyear.
                        if (c == 'Y') {
                            builder.appendDecimal(DateFieldType.YEAR_OF_ERA, tokenLen, maxDigits);
                        } else if (c == 'x') {
                            builder.appendSignedDecimal(DateFieldType.WEEKYEAR, tokenLen, maxDigits);
                        } else {
                            builder.appendSignedDecimal(DateFieldType.YEAR, tokenLen, maxDigits);
                        }
                    }
                    break;
                case 'M':
                    // Three letters pass true and four or more pass false to TextFieldPrinter; one
                    // or two letters append a number instead.
                    if (tokenLen >= 3) {
                        builder.appendElement(new TextFieldPrinter(DateFieldType.MONTH_OF_YEAR, tokenLen < 4));
                    } else {
                        builder.appendDecimal(DateFieldType.MONTH_OF_YEAR, tokenLen, 2);
                    }
                    break;
                case 'd':
                    builder.appendDecimal(DateFieldType.DAY_OF_MONTH, tokenLen, 2);
                    break;
                case 'a':
                    builder.appendElement(new TextFieldPrinter(DateFieldType.HALFDAY_OF_DAY, false));
                    break;
                case 'h':
                    builder.appendDecimal(DateFieldType.CLOCKHOUR_OF_HALFDAY, tokenLen, 2);
                    break;
                case 'H':
                    builder.appendDecimal(DateFieldType.HOUR_OF_DAY, tokenLen, 2);
                    break;
                case 'k':
                    builder.appendDecimal(DateFieldType.CLOCKHOUR_OF_DAY, tokenLen, 2);
                    break;
                case 'K':
                    builder.appendDecimal(DateFieldType.HOUR_OF_HALFDAY, tokenLen, 2);
                    break;
                case 'm':
                    builder.appendDecimal(DateFieldType.MINUTE_OF_HOUR, tokenLen, 2);
                    break;
                case 's':
                    builder.appendDecimal(DateFieldType.SECOND_OF_MINUTE, tokenLen, 2);
                    break;
                case 'S':
                    // Fractional seconds pass the token length for both width arguments, so "SSS"
                    // passes 3 and 3.
                    builder.appendFraction(DateFieldType.SECOND_OF_DAY, tokenLen, tokenLen);
                    break;
                case 'e':
                    builder.appendDecimal(DateFieldType.DAY_OF_WEEK, tokenLen, 1);
                    break;
                case 'E':
                    // As with months, up to three letters pass true and four or more pass false.
                    builder.appendElement(new TextFieldPrinter(DateFieldType.DAY_OF_WEEK, tokenLen < 4));
                    break;
                case 'D':
                    builder.appendDecimal(DateFieldType.DAY_OF_YEAR, tokenLen, 3);
                    break;
                case 'w':
                    builder.appendDecimal(DateFieldType.WEEK_OF_WEEKYEAR, tokenLen, 2);
                    break;
                case 'z':
                    // Four or more letters append the printer with a null parser; shorter runs use
                    // one ZoneNamePrinter instance as both printer and parser.
                    if (tokenLen >= 4) {
                        builder.appendPrinterAndParser(new ZoneNamePrinter(0), null);
                    } else {
                        ZoneNamePrinter zoneNameProvider = new ZoneNamePrinter(1);
                        builder.appendPrinterAndParser(zoneNameProvider, zoneNameProvider);
                    }
                    break;
                case 'Z':
                    // 'Z' and 'ZZ' differ only in the third ZoneOffsetPrinter argument; three or
                    // more letters use the shared ZoneIdPrinter in both roles.
                    if (tokenLen == 1) {
                        builder.appendElement(new ZoneOffsetPrinter(null, "Z", false, 2));
                    } else if (tokenLen == 2) {
                        builder.appendElement(new ZoneOffsetPrinter(null, "Z", true, 2));
                    } else {
                        builder.appendPrinterAndParser(ZoneIdPrinter.INSTANCE, ZoneIdPrinter.INSTANCE);
                    }
                    break;
                case '\'': {
                    // Drops the marker quote added by parseToken. One character becomes a char
                    // literal and longer text becomes a StringLiteral. Empty text, as from an
                    // unmatched trailing quote, appends no element.
                    String quoted = token.substring(1);
                    if (quoted.length() == 1) {
                        builder.appendLiteral(quoted.charAt(0));
                    } else {
                        String literal = new String(quoted);
                        int    literalLength = literal.length();
                        if (literalLength != 0) {
                            Object printerParser;
                            if (literalLength != 1) {
                                printerParser = new StringLiteral(literal);
                            } else {
                                char ch = literal.charAt(0);
                                printerParser = new CharacterLiteral(ch);
                            }

                            builder.appendElement(printerParser);
                        }
                    }
                    break;
                }
                default:
                    // Any other letter, such as 'q', is rejected with the whole token in the
                    // message, e.g. "Illegal pattern component: qq".
                    throw new IllegalArgumentException("Illegal pattern component: " + token);
                }
            }

            formatter = builder.toFormatter();
            // Inserts only while the cache holds fewer than 500 entries; past that, each call
            // builds a fresh formatter. If another thread cached the same pattern first, its
            // formatter is returned instead, so callers share one instance.
            if (patternCache.size() < 500) {
                DateTimePrinter cachedFormatter = (DateTimePrinter)patternCache.putIfAbsent(pattern, formatter);
                if (cachedFormatter != null) {
                    formatter = cachedFormatter;
                }
            }
        }

        return formatter;
    }
}
