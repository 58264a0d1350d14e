/*
 * Collects parsed date-time fields and turns them into a UTC instant. Callers claim entries with
 * obtainSavedField, which grows or copies the savedFields array as needed, then fill each entry
 * with a field plus either a value or a text and locale. parseMillis orders the entries from
 * largest to smallest field and adds defaultYear when the largest field's duration lies between a
 * day and a month. It then applies every entry twice to a zero base instant. Finally it converts
 * the local result to UTC with offset if set, otherwise with zone.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Locale;

public final class DateTimeParserBucket {

    /**
     * Base instant for parseMillis; the constructor always sets it to 0.
     */
    public final long millis;
    /**
     * When non-null, parseMillis subtracts this fixed offset and ignores zone.
     */
    public Integer offset;
    public final ChronologyBase chronology;
    public final Locale locale;
    public final int defaultYear;
    public final Integer pivotYear;
    /**
     * Cleared on every obtainSavedField call.
     */
    public Object txDate;
    /**
     * Holds the first savedFieldsCount entries as live data. Slots past that may hold older
     * entries that obtainSavedField reuses.
     */
    public SavedField[] savedFields;
    public int savedFieldsCount;
    /**
     * When true, the array may be seen elsewhere, so it is copied before any change.
     */
    public boolean savedFieldsShared;

    public AbstractDateTimeZone zone;

    public DateTimeParserBucket(ChronologyBase base,
                                Locale locale, Integer pivotYear, int defaultYear) {
        super();
        base = TimeUtils.defaultIfNull(base);

        this.millis = 0L;
        // The zone is taken from the chronology before it is switched to UTC. Fields are therefore
        // applied in UTC and converted with this zone at the end of parseMillis.
        this.zone = base.getZone();
        this.chronology = base.withUtc();
        this.locale = (locale == null ? Locale.getDefault() : locale);
        this.defaultYear = defaultYear;
        this.pivotYear = pivotYear;
        // Starts with room for 8 entries; obtainSavedField doubles the array when it fills.
        savedFields = new SavedField[8];
    }

    public final long parseMillis(CharSequence text) {

        SavedField[] savedFields = this.savedFields;
        int count = this.savedFieldsCount;
        if (savedFieldsShared) {
            // Work on a private copy of a shared array
            this.savedFields = savedFields = savedFields.clone();
            this.savedFieldsShared = false;
        }
        // More than 10 entries are sorted with SavedField's natural ordering. Smaller counts use
        // the insertion sort below, keyed on range duration field first and duration field second.
        if (count > 10) {
            Arrays.sort(savedFields, 0, count);
        } else {
            for (int i = 0; i < count; i++) {
                for (int j = i; j > 0; j--) {
                    TimeField previous = savedFields[j - 1].field;
                    TimeField current = savedFields[j].field;
                    // compareReverse negates the natural order, so a positive result means the
                    // previous entry is the smaller field and the two are swapped. Larger fields
                    // move to the front. Entries whose key duration is null or unsupported move
                    // ahead of supported ones.
                    int result = compareReverse(previous.getRangeDurationField(), current.getRangeDurationField());
                    if (result == 0) {
                        result = compareReverse(previous.getDurationField(), current.getDurationField());
                    }
                    // Stops at the first pair already in order, so entries with equal keys keep
                    // their insertion order.
                    if (result <= 0) {
                        break;
                    }
                    SavedField temp = savedFields[j];
                    savedFields[j] = savedFields[j - 1];
                    savedFields[j - 1] = temp;
                }
            }
        }

        if (count > 0) {
            final DurationField months = DurationFieldType.MONTHS.getField(this.chronology);
            final DurationField days = DurationFieldType.DAYS.getField(this.chronology);
            final DurationField first = savedFields[0].field.getDurationField();
            // Both tests together mean the largest saved field's duration is at least a day and at
            // most a month, so no year-sized field was parsed.
            if (compareReverse(first, months) >= 0 && compareReverse(first, days) <= 0) {
                // Add the default year and parse again
                int year = this.defaultYear;
                SavedField saved = obtainSavedField();
                saved.field = DateTimeFieldType.YEAR.getField(this.chronology);
                saved.value = year;
                saved.text = null;
                saved.locale = null;
                // Recursion is needed because this call's local count and array no longer include
                // the added entry. The recursive call re-sorts with the year entry and adds
                // another one only if the condition still holds.
                return parseMillis(text);
            }
        }

        // The first pass sets each field and rounds down after every step. The second pass sets
        // every field again on top of that result, so each value is applied with all the others
        // already in place, and rounds only after the last field.
        long instantMillis = this.millis;
        try {
            for (int i = 0; i < count; i++) {
                SavedField saved = savedFields[i];
                if (saved.text == null) {
                    instantMillis = saved.field.setValue(saved.value, instantMillis);
                } else {
                    instantMillis = saved.field.setText(instantMillis, saved.text, saved.locale);
                }
                instantMillis = saved.field.roundFloor(instantMillis);
            }

            for (int i = 0; i < count; i++) {
                SavedField saved = savedFields[i];
                boolean reset = (i == count - 1);

                if (saved.text == null) {
                    instantMillis = saved.field.setValue(saved.value, instantMillis);
                } else {
                    instantMillis = saved.field.setText(instantMillis, saved.text, saved.locale);
                }

                if (reset) {
                    instantMillis = saved.field.roundFloor(instantMillis);
                }
            }
        } catch (FieldValueException e) {
            if (text != null) {
                String message = "Cannot parse \"" + text + "\"";
                if (e.message != null) {
                    message = message + ": " + e.message;
                }
                e.message = message;
            }
            throw e;
        }

        if (this.offset != null) {
            // For example, an offset of 3,600,000 ms turns a local 12:00 into 11:00 UTC. With
            // neither offset nor zone set, the local millis are returned unchanged.
            instantMillis -= this.offset.intValue();

        } else if (this.zone != null) {
            int offset = this.zone.getOffsetFromLocal(instantMillis);
            // Convert the local millis to UTC
            instantMillis -= offset;

            // The offset must still hold at the resulting instant
            int newOffset = this.zone.getOffset(instantMillis);
            // A mismatch fails the parse with InvalidInstantException instead of returning an
            // instant whose offset differs from the one used to compute it.
            if (offset != newOffset) {
                String message =
                        "Illegal instant due to time zone offset transition (" + this.zone + ')';
                if (text != null) {
                    message = "Cannot parse \"" + text + "\": " + message;
                }
                throw new InvalidInstantException(message);
            }
        }

        return instantMillis;
    }

    /**
     * Returns the next free entry and counts it as used; callers must overwrite all of its fields.
     * A full array is doubled, for example 8 slots become 16. A shared array that is not full is
     * copied at the same length, so the caller's writes never reach the shared copy.
     */
    public final SavedField obtainSavedField() {
        SavedField[] savedFields = this.savedFields;
        int savedFieldsCount = this.savedFieldsCount;
        if (savedFieldsCount == savedFields.length || savedFieldsShared) {
            SavedField[] newArray = new SavedField[savedFieldsCount == savedFields.length ? savedFieldsCount * 2 : savedFields.length];
            System.arraycopy(savedFields, 0, newArray, 0, savedFieldsCount);
            this.savedFields = savedFields = newArray;
            savedFieldsShared = false;
        }
        txDate = null;

        // Reuse a previously allocated entry if there is one
        SavedField field = savedFields[savedFieldsCount];
        if (field == null) {
            field = savedFields[savedFieldsCount] = new SavedField();
        }
        this.savedFieldsCount = savedFieldsCount + 1;
        return field;
    }

    /**
     * Null and unsupported durations compare equal to each other and rank below any supported one.
     * Supported fields compare in reverse natural order, so compareReverse(days, months) is
     * positive when days is the shorter field.
     */
    public static int compareReverse(DurationField a, DurationField b) {
        if (a == null || !a.isSupported()) {
            if (b == null || !b.isSupported()) {
                return 0;
            }
            return -1;
        }
        if (b == null || !b.isSupported()) {
            return 1;
        }
        return -a.compareTo(b);
    }

    public static AbstractDateTimeZone getZone(DateTimeParserBucket bucket) {
        return bucket.zone;
    }

    public static Integer getOffset(DateTimeParserBucket bucket) {
        return bucket.offset;
    }

    /**
     * Returns the live array, not a copy; slots at savedFieldsCount and beyond are not in use.
     */
    public static SavedField[] getSavedFields(DateTimeParserBucket bucket) {
        return bucket.savedFields;
    }

    public static int getSavedFieldsCount(DateTimeParserBucket bucket) {
        return bucket.savedFieldsCount;
    }
}
