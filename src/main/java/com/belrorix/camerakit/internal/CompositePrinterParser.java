/*
 * Joins date-time printers and parsers into one composite. It prints by running each printer in
 * turn into the same buffer, and it parses by passing the text position from one parser to the
 * next. The constructor takes a flat list that alternates printer and parser, and it replaces any
 * nested composite with that composite's element array. If either side has a null entry or no
 * entries, that side's array is null, its length is zero, and its operations throw
 * UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public final class CompositePrinterParser implements DateTimePrinter2, IndexSearcher {
    /**
     * Even indexes are printers and odd indexes are parsers; the list must have even length, or
     * get(i + 1) throws IndexOutOfBoundsException on the last pair.
     */
    public static void flattenPairs(
        ArrayList elementPairs, ArrayList printerList, ArrayList parserList) {
        int size = elementPairs.size();
        for (int i = 0; i < size; i += 2) {
            Object printer = elementPairs.get(i);
            // A nested composite adds its printer array instead of itself; if that array is null,
            // nothing is added, which can leave this side empty.
            if (printer instanceof CompositePrinterParser) {
                addArrayToList(printerList, ((CompositePrinterParser) printer).printers);
            } else {
                printerList.add(printer);
            }
            Object parser = elementPairs.get(i + 1);
            if (parser instanceof CompositePrinterParser) {
                addArrayToList(parserList, ((CompositePrinterParser) parser).parsers);
            } else {
                parserList.add(parser);
            }
        }
    }

    /**
     * Appends the array's elements in order; a null array adds nothing.
     */
    private static void addArrayToList(ArrayList list, Object[] array) {
        if (array != null) {
            for (Object element : array) {
                list.add(element);
            }
        }
    }

    /**
     * Example: pairs [P1, Q1, P2, Q2], where P1 estimates 2 characters and P2 estimates 4, give
     * printers [P1, P2] and printedLength 6.
     */
    public CompositePrinterParser(ArrayList elementPairs) {
        ArrayList<Object> printerList = new ArrayList<>();
        ArrayList<Object> parserList = new ArrayList<>();
        flattenPairs(elementPairs, printerList, parserList);
        // One null printer disables printing for the whole composite instead of skipping that
        // element.
        if (printerList.contains(null) || printerList.isEmpty()) {
            printers = null;
            printedLength = 0;
        } else {
            int size = printerList.size();
            DateTimePrinter2[] printersArr = new DateTimePrinter2[size];
            int len = 0;
            for (int i = 0; i < size; i++) {
                DateTimePrinter2 printer2 = (DateTimePrinter2) printerList.get(i);
                // The estimate is the sum of the element estimates, for example 2 + 4 = 6; the int
                // sum wraps if the estimates are very large.
                len += printer2.estimatePrintedLength();
                printersArr[i] = printer2;
            }
            printedLength = len;
            printers = printersArr;
        }

        // Parsing is decided separately from printing, so a composite may print but not parse, or
        // the reverse.
        if (parserList.contains(null) || parserList.isEmpty()) {
            parsers = null;
            parsedLength = 0;
        } else {
            int size = parserList.size();
            IndexSearcher[] parsersArr = new IndexSearcher[size];
            int len = 0;
            for (int i = 0; i < size; i++) {
                IndexSearcher parser2 = (IndexSearcher) parserList.get(i);
                // parsedLength sums each parser's size() the same way printedLength sums the
                // printer estimates.
                len += parser2.size();
                parsersArr[i] = parser2;
            }
            parsedLength = len;
            parsers = parsersArr;
        }
    }

    /**
     * Sum of the element print estimates, or 0 when printers is null.
     */
    public final int printedLength;
    /**
     * Flat printer array in pair order, or null when printing is unsupported.
     */
    public final DateTimePrinter2[] printers;
    /**
     * Sum of the element parser sizes, or 0 when parsers is null.
     */
    public final int parsedLength;
    /**
     * Flat parser array in pair order, or null when parsing is unsupported.
     */
    public final IndexSearcher[] parsers;

    @Override
    public final int estimatePrintedLength() {
        return printedLength;
    }

    @Override
    public final void printTo(StringBuilder buf, ReadablePartial2 instant, Locale locale) throws IOException {
        // Every element appends to the same buffer, so the output is the concatenation of the
        // elements' output in order.
        DateTimePrinter2[] elements = printers;
        if (elements == null) {
            throw new UnsupportedOperationException();
        } else {
            // A null locale is replaced with the JVM default once, before any element runs.
            if (locale == null) {
                locale = Locale.getDefault();
            }
            for (DateTimePrinter2 element : elements) {
                element.printTo(buf, instant, locale);
            }
        }
    }

    @Override
    public final void printTo(
        StringBuilder buf,
        long instantMillis,
        Chronology2 chrono,
        int displayOffset,
        AbstractDateTimeZone displayZone,
        Locale locale)
        throws IOException {

        // Same walk as the partial overload; the instant, chronology, offset and zone go unchanged
        // to each element.
        DateTimePrinter2[] elements = printers;
        if (elements == null) {
            throw new UnsupportedOperationException();
        } else {
            if (locale == null) {
                locale = Locale.getDefault();
            }
            for (DateTimePrinter2 element : elements) {
                element.printTo(buf, instantMillis, chrono, displayOffset, displayZone, locale);
            }
        }
    }

    @Override
    public final int indexOf(DateTimeParserBucket bucket, CharSequence text, int position) {
        // Each parser starts where the previous one stopped, and a negative position marks failure
        // and ends the walk.
        IndexSearcher[] elements = parsers;
        if (elements == null) {
            throw new UnsupportedOperationException();
        }
        for (IndexSearcher element : elements) {
            // The check runs before each element: for positions 0, then 4, then -5, the remaining
            // elements are skipped and -5 is returned unchanged; a negative starting position is
            // returned at once.
            if (position < 0) {
                break;
            }
            position = element.indexOf(bucket, text, position);
        }
        return position;
    }

    @Override
    public final int size() {
        // Returns the sum computed in the constructor, not a fresh total.
        return parsedLength;
    }
}
