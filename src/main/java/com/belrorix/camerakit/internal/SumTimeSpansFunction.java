/*
 * Singleton function reference to TimeSpanCalculator.sumTimeSpans. It applies that method to an
 * Iterable and returns the long result boxed.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SumTimeSpansFunction extends FunctionReferenceImpl implements Function1 {
    public static final SumTimeSpansFunction INSTANCE = new SumTimeSpansFunction();

    public SumTimeSpansFunction() {
        // The arguments give arity 1, the owner class, the method name, and its JVM signature,
        // which takes an Iterable and returns a long.
        super(1, TimeSpanCalculator.class, "sumTimeSpans", "sumTimeSpans(Ljava/lang/Iterable;)J", 1);
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable spans = (Iterable) obj;
        Intrinsics.checkNotNullParameter(spans, "p0");
        return TimeSpanCalculator.sumTimeSpans(spans);
    }
}
