/*
 * Exposes the delegate of a DelegatingPrinterParser as an IndexSearcher, converting the text to a
 * String before each indexOf and forwarding size unchanged.
 */
package com.belrorix.camerakit.internal;

public final class CharSequenceMatcherAdapter implements IndexSearcher {
    public final DelegatingPrinterParser matcher;

    public CharSequenceMatcherAdapter(DelegatingPrinterParser matcher) {
        this.matcher = matcher;
    }

    @Override
    public final int indexOf(DateTimeParserBucket bucket, CharSequence text, int position) {
        DelegatingPrinterParser matcher = this.matcher;
        // The delegate searches a String, so any CharSequence is converted first.
        String text2 = text.toString();
        return matcher.delegate.indexOf(bucket, text2, position);
    }

    @Override
    public final int size() {
        return this.matcher.delegate.size();
    }
}
