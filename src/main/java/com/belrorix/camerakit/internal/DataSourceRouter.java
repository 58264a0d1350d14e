/*
 * Builds keyed observables over the origin repository's lazily obtained Observable2. Each observe
 * method reads the key's config name, picks the source stream, and transforms it with a mapper
 * built from that name, the key and the cache policy. All seven methods use the same rule to
 * choose the source. They differ only in the mapper class and, for observeItems, in the key type.
 */
package com.belrorix.camerakit.internal;

public final class DataSourceRouter implements OfferController {
    /**
     * Supplies, through lazyObservable, the stream that every observe method reads.
     */
    public final FallbackReadableSource originRepository;
    /**
     * Only its type matters here: a FallbackPolicy can switch the source to a combined stream. The
     * policy is also passed on to each mapper.
     */
    public final AbstractHolder cachePolicy;

    public DataSourceRouter(FallbackReadableSource originRepository, AbstractHolder cachePolicy) {
        this.originRepository = originRepository;
        this.cachePolicy = cachePolicy;
    }

    @Override
    public final Observable2 observeUpdates(CacheKey key) {
        NullChecks.checkParameterNotNull(key, "key");
        FallbackReadableSource originRepository = this.originRepository;
        AbstractHolder cachePolicy = this.cachePolicy;
        // The config name may be null, and a null name combined with a FallbackPolicy changes
        // which stream is used.
        String name = key.getConfig().name;
        Observable2 observable = (Observable2) originRepository.lazyObservable.get();
        // Only with a FallbackPolicy and a null name is the origin stream combined with itself
        // through SourceCombiner.combine; otherwise it is used as is. A new UpdateAction is built
        // on each call, so returned observables share no mapper.
        return (cachePolicy instanceof FallbackPolicy && name == null ? SourceCombiner.combine(observable, observable) : observable).transform((new UpdateAction(name, key, cachePolicy))::apply);
    }

    @Override
    public final Observable2 observeItems(BooleanCacheKey key) {
        // This method alone takes a BooleanCacheKey. Source selection is the same as in
        // observeUpdates.
        NullChecks.checkParameterNotNull(key, "key");
        FallbackReadableSource originRepository = this.originRepository;
        AbstractHolder cachePolicy = this.cachePolicy;
        String name = key.getConfig().name;
        Observable2 observable = (Observable2) originRepository.lazyObservable.get();
        // BooleanPropertyMapper receives the same name, key and policy triple as the other
        // mappers.
        return (cachePolicy instanceof FallbackPolicy && name == null ? SourceCombiner.combine(observable, observable) : observable).transform((new BooleanPropertyMapper(name, key, cachePolicy))::apply);
    }

    @Override
    public final Observable2 observeSummaries(CacheKey key) {
        NullChecks.checkParameterNotNull(key, "key");
        FallbackReadableSource originRepository = this.originRepository;
        AbstractHolder cachePolicy = this.cachePolicy;
        String name = key.getConfig().name;
        Observable2 observable = (Observable2) originRepository.lazyObservable.get();
        // Same source choice as observeUpdates; MapPropertyLookup, built fresh per call, does the
        // mapping.
        return (cachePolicy instanceof FallbackPolicy && name == null ? SourceCombiner.combine(observable, observable) : observable).transform((new MapPropertyLookup(name, key, cachePolicy))::apply);
    }

    @Override
    public final Observable2 observeCounts(CacheKey key) {
        NullChecks.checkParameterNotNull(key, "key");
        FallbackReadableSource originRepository = this.originRepository;
        AbstractHolder cachePolicy = this.cachePolicy;
        String name = key.getConfig().name;
        Observable2 observable = (Observable2) originRepository.lazyObservable.get();
        // Same source choice as observeUpdates; a new ConfigValueResolver is created for each
        // call.
        return (cachePolicy instanceof FallbackPolicy && name == null ? SourceCombiner.combine(observable, observable) : observable).transform((new ConfigValueResolver(name, key, cachePolicy))::apply);
    }

    @Override
    public final Observable2 observePages(CacheKey key) {
        NullChecks.checkParameterNotNull(key, "key");
        FallbackReadableSource originRepository = this.originRepository;
        AbstractHolder cachePolicy = this.cachePolicy;
        String name = key.getConfig().name;
        Observable2 observable = (Observable2) originRepository.lazyObservable.get();
        // Same source choice as observeUpdates; a new IntegerPropertyMapper is built from name,
        // key and policy.
        return (cachePolicy instanceof FallbackPolicy && name == null ? SourceCombiner.combine(observable, observable) : observable).transform((new IntegerPropertyMapper(name, key, cachePolicy))::apply);
    }

    @Override
    public final Observable2 observeChanges(CacheKey key) {
        NullChecks.checkParameterNotNull(key, "key");
        FallbackReadableSource originRepository = this.originRepository;
        AbstractHolder cachePolicy = this.cachePolicy;
        String name = key.getConfig().name;
        Observable2 observable = (Observable2) originRepository.lazyObservable.get();
        // Same source choice as observeUpdates; a new FloatPropertyExtractor does the transform.
        return (cachePolicy instanceof FallbackPolicy && name == null ? SourceCombiner.combine(observable, observable) : observable).transform((new FloatPropertyExtractor(name, key, cachePolicy))::apply);
    }

    @Override
    public final Observable2 observeTags(CacheKey key) {
        NullChecks.checkParameterNotNull(key, "key");
        FallbackReadableSource originRepository = this.originRepository;
        AbstractHolder cachePolicy = this.cachePolicy;
        String name = key.getConfig().name;
        Observable2 observable = (Observable2) originRepository.lazyObservable.get();
        // Same source choice as observeUpdates; a new TagAction is built for each call.
        return (cachePolicy instanceof FallbackPolicy && name == null ? SourceCombiner.combine(observable, observable) : observable).transform((new TagAction(name, key, cachePolicy))::apply);
    }
}
