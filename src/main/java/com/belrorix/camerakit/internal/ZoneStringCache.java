/*
 * Caches localized time zone names per locale and zone, built from the date-format zone string
 * tables. Both lookups are synchronized and fill their cache the first time a locale and zone pair
 * is seen. They find the zone's English row and the locale's row, then store each localized short
 * and long name pair. getZoneStrings2 keys the pairs by English short names, while
 * getZoneStringsForKey keys them by true for standard time and false for daylight time.
 */
package com.belrorix.camerakit.internal;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ZoneStringCache {

  /**
   * Maps each locale to a map of zone ids, and each zone id to a map from English short name to a
   * localized pair.
   */
  public final HashMap zoneStringsByLocale = newCache();
  /**
   * Maps each locale to a map of zone ids, and each zone id to a map from a Boolean to a localized
   * pair.
   */
  public final HashMap zoneStringsByKeyLocale = newCache();

  public final synchronized String[] getZoneStrings2(Locale locale, String zoneId, String key) {
    String[] localized = null;
    // A null locale or zone id returns null without touching the cache.
    if (locale != null && zoneId != null) {
      Map byZone = (Map) this.zoneStringsByLocale.get(locale);
      if (byZone == null) {
        HashMap cache = this.zoneStringsByLocale;
        byZone = newCache();
        cache.put(locale, byZone);
      }

      Map names = (Map) byZone.get(zoneId);
      if (names == null) {
        HashMap created = newCache();
        names = created;
        // The map is stored before it is filled, so a zone with no matching rows stays cached as
        // empty and is never searched again.
        byZone.put(zoneId, created);
        String[][] englishStrings = TimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings();
        int count = englishStrings.length;

        int index = 0;
        String[] english;
        while (true) {
          if (index >= count) {
            english = null;
            break;
          }
          english = englishStrings[index];
          // Null rows and rows with fewer than five entries are skipped, because indices up to 4
          // are read from a match.
          if (english != null && english.length >= 5 && zoneId.equals(english[0])) {
            break;
          }
          index++;
        }

        for (String[] row : TimeUtils.getDateFormatSymbols(locale).getZoneStrings()) {
          if (row != null && row.length >= 5 && zoneId.equals(row[0])) {
            localized = row;
            break;
          }
        }

        if (english != null && localized != null) {
          // Each row holds the id, then the long and short standard names, then the long and short
          // daylight names. The stored pair is short first, then long.
          created.put(english[2], new String[]{localized[2], localized[1]});
          // When the English standard and daylight short names are equal, the daylight key gets
          // "-Summer" so it doesn't overwrite the standard entry, e.g. "GMT" and "GMT-Summer".
          if (english[2].equals(english[4])) {
            created.put(StringBuilderFormat.appendAll(new StringBuilder(), english[4], "-Summer"), new String[]{localized[4], localized[3]});
          } else {
            created.put(english[4], new String[]{localized[4], localized[3]});
          }
        }
      }

      // Returns null when the key matches neither stored English name.
      return (String[]) names.get(key);
    } else {
      return null;
    }
  }

  public final synchronized String[] getZoneStringsForKey(Locale locale, String zoneId, String key, boolean standard) {
    String[] localized = null;
    if (locale != null && zoneId != null) {
      String id = zoneId;
      if (zoneId.startsWith("")) {
        id = zoneId.substring(4);
      }

      Map byZone = (Map) this.zoneStringsByKeyLocale.get(locale);
      if (byZone == null) {
        HashMap cache = this.zoneStringsByKeyLocale;
        byZone = newCache();
        cache.put(locale, byZone);
      }

      Map names = (Map) byZone.get(id);
      if (names == null) {
        HashMap created = newCache();
        names = created;
        // The map is stored before it is filled, so a zone with no matching rows stays cached as
        // empty.
        byZone.put(id, created);
        String[][] englishStrings = TimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings();
        int count = englishStrings.length;

        int index = 0;
        String[] english;
        while (true) {
          if (index >= count) {
            english = null;
            break;
          }
          english = englishStrings[index];
          // Null rows and rows with fewer than five entries are skipped, because indices up to 4
          // are read.
          if (english != null && english.length >= 5 && id.equals(english[0])) {
            break;
          }
          index++;
        }

        for (String[] row : TimeUtils.getDateFormatSymbols(locale).getZoneStrings()) {
          if (row != null && row.length >= 5 && id.equals(row[0])) {
            localized = row;
            break;
          }
        }

        if (english != null && localized != null) {
          // true maps to the standard pair and false to the daylight pair, each given as short
          // name then long name.
          created.put(true, new String[]{localized[2], localized[1]});
          created.put(false, new String[]{localized[4], localized[3]});
        }
      }

      // Returns null when neither row was found for this zone.
      return (String[]) names.get(standard);
    } else {
      return null;
    }
  }

  public static HashMap newCache() {
    // Each map starts with capacity 7, and nested maps are created only when needed.
    return new HashMap(7);
  }
}
