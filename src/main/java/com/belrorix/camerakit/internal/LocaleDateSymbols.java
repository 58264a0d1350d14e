/*
 * Builds, per locale, tables of era, weekday, month and AM/PM names plus case-insensitive maps
 * from a name, short name or numeral string to its number, and caches one instance per locale.
 * Weekdays are renumbered 1 for Monday to 7 for Sunday and months 1 to 12 before the maps are
 * filled. The max length fields record the longest name in the era, weekday, month and AM/PM
 * tables.
 */
package com.belrorix.camerakit.internal;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class LocaleDateSymbols {

    /**
     * Shared across threads; holds one instance per Locale key once stored.
     */
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();

    public final String[] eras;
    public final String[] weekdays;
    public final String[] shortWeekdays;
    public final String[] months;
    public final String[] shortMonths;
    public final String[] amPmStrings;
    public final TreeMap eraMap;
    public final TreeMap weekdayMap;
    public final TreeMap monthMap;
    public final int maxEraLength;
    public final int maxWeekdayLength;
    public final int maxMonthLength;
    public final int maxAmPmLength;

    public static LocaleDateSymbols forLocale(Locale locale) {
        // A null locale means the JVM default locale, which then also serves as the cache key.
        if (locale == null) {
            locale = Locale.getDefault();
        }

        ConcurrentHashMap cache = CACHE;
        LocaleDateSymbols symbols = (LocaleDateSymbols) cache.get(locale);
        if (symbols == null) {
            symbols = new LocaleDateSymbols(locale);
            // Two threads may both build an instance; putIfAbsent keeps the first one stored and
            // the other caller returns it, so all callers for a locale end up with the same
            // object.
            LocaleDateSymbols existing = (LocaleDateSymbols) cache.putIfAbsent(locale, symbols);
            if (existing != null) {
                symbols = existing;
            }
        }

        return symbols;
    }

    /**
     * Adds keys "1" to max mapping to integers[i]; integers must be longer than max. Example: max
     * 7 maps "1" to "7" onto 1 to 7.
     */
    public static void putNumericKeys(TreeMap map, int max, Integer[] integers) {
        for (int i = 1; i <= max; ++i) {
            String key = String.valueOf(i).intern();
            map.put(key, integers[i]);
        }

    }

    public static void putNamedKeys(TreeMap map, String[] names, Integer[] integers) {
        int i = names.length;

        // Walks from the last index down, so when two entries of one array are equal ignoring case
        // the lower index is put last and wins. Null entries, such as slot 0 of the shifted
        // arrays, are skipped.
        while (--i >= 0) {
            String name = names[i];
            if (name != null) {
                map.put(name, integers[i]);
            }
        }

    }

    /**
     * DateFormatSymbols indexes weekdays by Calendar constants, Sunday 1 through Saturday 7; this
     * rotates them so slot 1 is Monday and slot 7 is Sunday. Example: i = 1 reads source 2
     * (Calendar.MONDAY) and i = 7 reads source 1 (Calendar.SUNDAY); slot 0 stays null.
     */
    public static String[] shiftWeekdays(String[] weekdays) {
        String[] shifted = new String[8];

        for (int i = 1; i < 8; ++i) {
            int source;
            if (i < 7) {
                source = i + 1;
            } else {
                source = 1;
            }
            shifted[i] = weekdays[source];
        }
        return shifted;
    }

    /**
     * Moves month names from 0-based, January at 0, to 1-based, so slot 1 is January and slot 12
     * December; slot 0 stays null and source index 12 is not copied.
     */
    public static String[] shiftMonths(String[] months) {
        String[] shifted = new String[13];

        for (int i = 1; i < 13; ++i) {
            shifted[i] = months[i - 1];
        }
        return shifted;
    }

    public LocaleDateSymbols(Locale locale) {
        DateFormatSymbols dateFormatSymbols = TimeUtils.getDateFormatSymbols(locale);
        this.eras = dateFormatSymbols.getEras();
        this.weekdays = shiftWeekdays(dateFormatSymbols.getWeekdays());
        this.shortWeekdays = shiftWeekdays(dateFormatSymbols.getShortWeekdays());
        this.months = shiftMonths(dateFormatSymbols.getMonths());
        this.shortMonths = shiftMonths(dateFormatSymbols.getShortMonths());
        this.amPmStrings = dateFormatSymbols.getAmPmStrings();
        // Boxed values 0 to 12, created once and shared by all three maps.
        Integer[] integers = new Integer[13];

        for (int i = 0; i < 13; ++i) {
            Integer value = i;
            integers[i] = value;
        }

        // Era values follow the index order of getEras, 0 and 1 for the two Gregorian eras;
        // English locales also accept BCE and CE as aliases for them.
        TreeMap map = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        putNamedKeys(map, this.eras, integers);
        this.eraMap = map;
        if ("en".equals(locale.getLanguage())) {
            this.eraMap.put("BCE", integers[0]);
            this.eraMap.put("CE", integers[1]);
        }

        map = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        this.weekdayMap = map;
        // Full names, short names and the numerals 1 to 7 share one map, so in an English locale
        // "Monday", "mon" and "1" all resolve to 1.
        putNamedKeys(map, this.weekdays, integers);
        putNamedKeys(map, this.shortWeekdays, integers);
        putNumericKeys(map, 7, integers);
        map = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        this.monthMap = map;
        putNamedKeys(map, this.months, integers);
        putNamedKeys(map, this.shortMonths, integers);
        putNumericKeys(map, 12, integers);
        // Each is the length of the longest non-null name in its table, or 0 if there is none.
        this.maxEraLength = maxLength(this.eras);
        this.maxWeekdayLength = maxLength(this.weekdays);
        maxLength(this.shortWeekdays);
        this.maxMonthLength = maxLength(this.months);
        maxLength(this.shortMonths);
        this.maxAmPmLength = maxLength(this.amPmStrings);
    }

    /**
     * Null entries are ignored; an empty or all-null array yields 0.
     */
    public static int maxLength(String[] names) {
        int i = names.length;
        int max = 0;
        while (--i >= 0) {
            String name = names[i];
            if (name != null) {
                int length = name.length();
                if (length > max) {
                    max = length;
                }
            }
        }

        return max;
    }
}
