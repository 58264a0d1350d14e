/*
 * Wrapper around an IndexSearcher that forwards indexOf and size unchanged to the wrapped
 * searcher.
 */
package com.belrorix.camerakit.internal;

public final class DelegatingPrinterParser implements IndexSearcher
{
    public final IndexSearcher delegate;
    
    public DelegatingPrinterParser(final IndexSearcher iInternalTrie) {
        this.delegate = iInternalTrie;
    }
    
    @Override
    public final int indexOf(final ParseBucket lookupResult, final CharSequence charSequence, final int n) {
        return this.delegate.indexOf(lookupResult, charSequence, n);
    }
    
    @Override
    public final int size() {
        return this.delegate.size();
    }

    /**
     * Avoids double wrapping: an adapter yields the matcher it already holds, an existing wrapper
     * is returned as is, null gives null, and anything else gets a new wrapper.
     */
    public static DelegatingPrinterParser wrap(final IndexSearcher iInternalTrie) {
        if (iInternalTrie instanceof CharSequenceMatcherAdapter) {
            return ((CharSequenceMatcherAdapter)iInternalTrie).matcher;
        }
        if (iInternalTrie instanceof DelegatingPrinterParser) {
            return (DelegatingPrinterParser)iInternalTrie;
        }
        if (iInternalTrie == null) {
            return null;
        }
        return new DelegatingPrinterParser(iInternalTrie);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two wrappers are equal when their delegates are equal; a wrapper is never equal to a
        // bare searcher, even its own delegate.
        return o == this || (o instanceof DelegatingPrinterParser && this.delegate.equals(((DelegatingPrinterParser)o).delegate));
    }
}
