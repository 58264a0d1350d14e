/*
 * Function that, when invoked, builds a new CachedLoadSource from the cache store, request id,
 * disposable, value provider, request, options, context and mapper captured at construction, and
 * returns it wrapped by SourceFactory.wrap.
 */
package com.belrorix.camerakit.internal;

public final class MappedSourceObservable extends LambdaBase implements Function3 {
    public final CacheStore cacheStore;
    public final long requestId;
    public final CallbackDisposable disposable;
    public final ValueProvider3 valueProvider;
    public final Object request;
    public final Object context;
    public final Function3 mapper;
    public final RequestOptions options;

    public MappedSourceObservable(CacheStore cacheStore, long j, SuccessCallbackDisposable successCallbackDisposable, ValueProvider3 valueProvider3, Object obj, RequestOptions requestOptions, Object obj2, Function3 function3) {
        super(1);
        this.cacheStore = cacheStore;
        this.requestId = j;
        this.disposable = successCallbackDisposable;
        this.valueProvider = valueProvider3;
        this.request = obj;
        this.context = obj2;
        this.mapper = function3;
        this.options = requestOptions;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument only has to be a Unit. Each call builds a new CachedLoadSource, so calls
        // share only the captured objects. The source takes options before context, the reverse of
        // this class's constructor order.
        Unit unit = (Unit) obj;
        return SourceFactory.wrap(new CachedLoadSource(this.cacheStore, this.requestId, this.disposable, this.valueProvider, this.request, this.options, this.context, this.mapper));
    }
}
