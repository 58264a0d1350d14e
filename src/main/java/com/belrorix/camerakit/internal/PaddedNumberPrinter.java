/*
 * Prints one date-time field as an integer padded to padWidth. The value comes either from an
 * instant read through a chronology or from a set of partial values. When the field cannot be
 * read, the printer calls UnknownPrinter.appendUnknown with padWidth instead of throwing.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Locale;

public class PaddedNumberPrinter extends NumberPrinterBase {
    public final int padWidth;

    public PaddedNumberPrinter(FieldType fieldType, int maxParsedDigits, boolean signedParse, int padWidth) {
        super(fieldType, maxParsedDigits, signedParse);
        this.padWidth = padWidth;
    }

    @Override
    public final void printTo(StringBuilder stringBuilder, long instant, ChronologyBase chronology, int maxScalarDigits, AbstractDateTimeZone timezone, Locale locale) throws IOException {
        try {
            FieldType field = fieldType;
            // Any RuntimeException from getting or appending the value is caught and replaced with
            // the unknown output.
            int value = field.getField(chronology).get(instant);
            PaddingFormatter.appendPaddedInteger(stringBuilder, value, padWidth);
        } catch (RuntimeException e1) {
            UnknownPrinter.appendUnknown(stringBuilder, padWidth);
        }
    }

    @Override
    public final void printTo(StringBuilder stringBuilder, PartialValues partial, Locale locale) throws IOException {
        FieldType field = fieldType;
        // An unsupported field and a failed read both fall through to the unknown output below.
        if (partial.isSupported(field)) {

            try {
                int value = partial.get(fieldType);
                PaddingFormatter.appendPaddedInteger(stringBuilder, value, padWidth);
                return;
            } catch (RuntimeException e1) {

            }
        }

        UnknownPrinter.appendUnknown(stringBuilder, padWidth);
    }

    @Override
    public final int estimatePrintedLength() {
        // The length estimate uses maxParsedDigits, not padWidth.
        return maxParsedDigits;
    }
}
