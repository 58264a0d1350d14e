/*
 * For each incoming Integer, subscribes to the stored upstream with a consumer built around that
 * value, using ON_ERROR_MISSING and EMPTY_ACTION for error and completion, and returns what
 * subscribe returns.
 */
package com.belrorix.camerakit.internal;

public final class UpstreamIntegerMapper extends LambdaBase implements Function3 {
    public final Observable2 upstream;

    public UpstreamIntegerMapper(Observable2 observable2) {
        super(1);
        this.upstream = observable2;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics2.checkNotNullExpressionValue(this.upstream, "upstream");
        IntegerHolder integerHolder = new IntegerHolder((Integer) obj);
        NoOpFunction noOpFunction = new NoOpFunction(integerHolder);
        return this.upstream.subscribe(new ConsumerAdapter(noOpFunction), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }
}
