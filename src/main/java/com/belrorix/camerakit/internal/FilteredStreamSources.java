/*
 * Wraps a StreamSources so that two of its stages apply the filters taken from a FilterSource:
 * quaternary returns a FilteredTransformer and inbound returns an ApplyFiltersWithTransformer,
 * both built over the wrapped sources. Every other stage, and stream, is passed straight to the
 * delegate. The fields named primary and secondary back quaternary and inbound, not the primary
 * and secondary methods, which forward to the delegate.
 */
package com.belrorix.camerakit.internal;

public final class FilteredStreamSources implements StreamSources {

    public final StreamSources delegate;

    public final FilteredTransformer primary;

    public final ApplyFiltersWithTransformer secondary;

    public FilteredStreamSources(StreamSources streamSources, FilterSource filterSource) {
        this.delegate = streamSources;
        this.primary = new FilteredTransformer(streamSources, FilterSource.filtersOf(filterSource));
        this.secondary = new ApplyFiltersWithTransformer(streamSources, FilterSource.filtersOf(filterSource));
    }

    @Override
    public final TransformerStage primary() {
        return this.delegate.primary();
    }

    @Override
    public final TransformerStage secondary() {
        return this.delegate.secondary();
    }

    @Override
    public final TransformerStage tertiary() {
        return this.delegate.tertiary();
    }

    @Override
    public final TransformerStage quaternary() {
        return this.primary;
    }

    @Override
    public final TransformerStage quinary() {
        return this.delegate.quinary();
    }

    @Override
    public final TransformerStage inbound() {
        return this.secondary;
    }

    @Override
    public final Observable2 stream() {
        return this.delegate.stream();
    }

    @Override
    public final TransformerStage notifications() {
        return this.delegate.notifications();
    }
}
