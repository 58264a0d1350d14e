package com.belrorix.camerakit.internal;

public final class SumTimeSpansFunction extends FunctionRef implements Function3 {
    public static final SumTimeSpansFunction INSTANCE = new SumTimeSpansFunction();

    public SumTimeSpansFunction() {
        // The descriptor marks the target as a method taking an Iterable and returning a primitive
        // long.
        super(1, TimeSpanCalculator.class, "sumTimeSpans", "sumTimeSpans(Ljava/lang/Iterable;)J", 1);
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable spans = (Iterable) obj;
        Intrinsics2.checkNotNullParameter(spans, "p0");
        return TimeSpanCalculator.sumTimeSpans(spans);
    }
}
