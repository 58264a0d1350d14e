/*
 * Supplier that, on each get, builds an observable from the repository's input source: every value
 * is mapped to a single by RepositoryFunction and the chain switches to the single of the latest
 * value. The result is shared, so its subscribers reuse one upstream subscription.
 */
package com.belrorix.camerakit.internal;

public final class ProcessFromSourceSupplier extends LambdaBase implements ValueProvider3 {
    public final UpcomingMessageRepository sourceHolder;

    public ProcessFromSourceSupplier(UpcomingMessageRepository upcomingMessageRepository) {
        super(0);
        this.sourceHolder = upcomingMessageRepository;
    }

    public static final SingleResult toSingle(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        // The function result is cast to SingleResult, so a mapper returning anything else fails
        // with ClassCastException.
        return (SingleResult) function.invoke(obj);
    }

    @Override
    public final Observable2 get() {
        Observable2 inputSource = this.sourceHolder.inputSource;
        Function3 mapper = new RepositoryFunction(this.sourceHolder);
        // Each get call builds a separate chain; sharing applies only among subscribers of that
        // chain.
        return inputSource.switchMapSingle(value -> toSingle(mapper, value)).share();
    }
}
