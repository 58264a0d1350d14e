/*
 * Maps a ProfileRequest to a stream built from the items the repository observes. Items that pass
 * ProfileFilter are kept, repeats are dropped with distinct, and each remaining item becomes a
 * Single through a ServiceSelector made from the scheduler and the request. flatMapSingle then
 * flattens those Singles. The two static helpers only null-check the function and cast its result.
 */
package com.belrorix.camerakit.internal;

public final class ProfileFetchMapper extends LambdaBase implements Function3 {
    public final LazyProvider repository;
    public final ChannelOwner scheduler;

    public ProfileFetchMapper(LazyProvider repository, ChannelOwner scheduler) {
        super(1);
        this.repository = repository;
        this.scheduler = scheduler;
    }

    public static final boolean testBoolean(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Boolean)function.invoke(obj);
    }

    public static final Single mapToSingle(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single)function.invoke(obj);
    }

    public final Single mapRequest(ProfileRequest request) {
        Observable2 source = this.repository.delegate.observe();
        Function3 predicate = ProfileFilter.INSTANCE;
        Observable2 filtered = source.filter(item -> testBoolean(predicate, item)).distinct();
        Function3 selector = new ServiceSelector(scheduler, request);
        return filtered.flatMapSingle(item -> mapToSingle(selector, item));
    }

    @Override
    public final Object invoke(Object obj) {
        return mapRequest((ProfileRequest) obj);
    }

}
