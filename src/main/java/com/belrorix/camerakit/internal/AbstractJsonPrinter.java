/*
 * Gives subclasses a final toString that renders the object through the shared default formatter
 * into a StringBuilder presized by the printer's length estimate.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public abstract class AbstractJsonPrinter extends PrintableObject {
    @Override
    public final String toString() {
        TextFormatter formatter = FormatConstants.DEFAULT_FORMATTER;
        TextPrinter printer = formatter.printer;
        // Without a printer nothing can be rendered, so toString fails outright rather than
        // returning partial text.
        if (printer == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }
        int length = printer.estimateLength();
        StringBuilder builder = new StringBuilder(length);
        try {
            formatter.printTo(builder, this);
        } catch (IOException ignored) {
        }
        return builder.toString();
    }
}
