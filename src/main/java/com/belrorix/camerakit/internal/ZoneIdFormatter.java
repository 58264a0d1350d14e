/*
 * Prints and parses time zone ids. When the class loads, it sorts every available id, puts ids
 * without a slash in one list, indexes the others by prefix key, and records the longest id and
 * the longest prefix. print appends the display zone's id, or nothing when the zone is null, and
 * printPartial does nothing. indexOf finds the longest known id at a text position, stores its
 * zone in the bucket and returns the position after it, or the complement of the start position on
 * failure.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public enum ZoneIdFormatter implements DateTimePrinter2, IndexSearcher {
    INSTANCE;

    /**
     * Ids with no slash; indexOf searches this list when no slash appears within the prefix
     * window.
     */
    private static final List zoneIdsWithoutSlash = new ArrayList<>();
    private static final List sortedIds = new ArrayList<>(AbstractDateTimeZone.getProvider().getAvailableIds());
    /**
     * Maps each prefix key to the list of id tails that start just after the slash.
     */
    private static final Map prefixIndex;
    static final int maxIdLength;
    static final int maxPrefixLength;

    static {
        Collections.sort(sortedIds);
        prefixIndex = new HashMap<>();
        int maxPrefix = 0;
        int maxId = 0;
        for (String id : (List<String>) sortedIds) {
            int slash = id.indexOf(47);
            if (slash >= 0) {
                // Example: for America/New_York the slash is at index 7, so slash becomes 8, the
                // key is America/N, the stored tail is New_York, and maxPrefix becomes at least 8.
                if (slash < id.length()) {
                    slash++;
                }
                maxPrefix = Math.max(maxPrefix, slash);
                // Keys hold the prefix up to and including the first character after the slash.
                String prefix = id.substring(0, slash + 1);
                String suffix = id.substring(slash);
                Map index = prefixIndex;
                if (!index.containsKey(prefix)) {
                    index.put(prefix, new ArrayList<>());
                }
                ((List) index.get(prefix)).add(suffix);
            } else {
                zoneIdsWithoutSlash.add(id);
            }
            // maxId covers every id, with or without a slash.
            maxId = Math.max(maxId, id.length());
        }
        maxIdLength = maxId;
        maxPrefixLength = maxPrefix;
    }

    @Override
    public final int estimateLength() {
        return maxIdLength;
    }

    @Override
    public final void printPartial(StringBuilder buf, PartialTime partial, Locale locale) {
    }

    @Override
    public final void print(StringBuilder buf, long instantMillis, CalendarSystem chrono, int displayOffset, AbstractDateTimeZone displayZone, Locale locale) throws IOException {
        ((Appendable) buf).append(displayZone != null ? (CharSequence) displayZone.id : "");
    }

    @Override
    public final int indexOf(ZoneParseBucket bucket, CharSequence text, int position) {
        List candidates = zoneIdsWithoutSlash;
        int length = text.length();
        // Only the first maxPrefixLength characters from position are scanned for a slash, because
        // no stored prefix is longer. With a maximum of 8, indexes 0 to 7 are checked, which
        // includes the slash of America/.
        int limit = Math.min(length, maxPrefixLength + position);
        int i = position;
        String prefix;
        int suffixStart;
        while (true) {
            // No slash was found in the window, so matching starts at position against the
            // slash-free ids, with an empty prefix.
            if (i >= limit) {
                prefix = "";
                suffixStart = position;
                break;
            }
            if (text.charAt(i) != '/') {
                i++;
                continue;
            }
            int next = i + 1;
            // prefix includes the slash, and suffixStart points just after it.
            prefix = text.subSequence(position, next).toString();
            suffixStart = prefix.length() + position;
            // The lookup adds the character after the slash, in the same way the keys were built;
            // at the end of the text only the bare prefix is looked up.
            String lookup = next < length ? prefix + text.charAt(next) : prefix;
            candidates = (List) prefixIndex.get(lookup);
            if (candidates == null) {
                // ~position is negative for any position of zero or more and still encodes where
                // parsing stopped; position 5 gives -6.
                return ~position;
            }
            break;
        }
        // Longest candidate that fully matches the text wins.
        String best = null;
        for (int j = 0; j < candidates.size(); j++) {
            String candidate = (String) candidates.get(j);
            int candidateLength = candidate.length();
            // Candidates longer than the remaining text are skipped without comparison.
            if (text.length() - suffixStart >= candidateLength) {
                int k = 0;
                while (true) {
                    if (k >= candidateLength) {
                        // Only a strictly longer match replaces best, so on equal lengths the
                        // earlier candidate is kept.
                        if (best != null && candidate.length() <= best.length()) {
                            break;
                        }
                        best = candidate;
                        break;
                    }
                    if (text.charAt(suffixStart + k) != candidate.charAt(k)) {
                        break;
                    }
                    k++;
                }
            }
        }

        if (best != null) {
            // The full id is the prefix plus the tail. For America/New_York at position 0,
            // suffixStart is 8, best is New_York, and the return value is 16.
            AbstractDateTimeZone zone = AbstractDateTimeZone.forId(prefix.concat(best));
            bucket.pendingState = null;
            bucket.zone = zone;
            return best.length() + suffixStart;
        }
        return ~position;
    }

    @Override
    public final int size() {
        // Returns the longest id length, the same value as estimateLength.
        return maxIdLength;
    }
}
