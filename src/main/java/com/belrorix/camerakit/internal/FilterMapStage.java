/*
 * Function that, given a zz5 key, filters the source stream with an s9_2 predicate built from that
 * key. It then maps each kept value to a single through an ActionMapper over targets. The two
 * static helpers adapt ti3 functions to the boolean-returning and single-returning lambdas that
 * the stream operators take, casting each result.
 */
package com.belrorix.camerakit.internal;

public final class FilterMapStage extends mutableSetOf implements ti3 {
    public final Observable2 source;
    public final Observable2 targets;

    public FilterMapStage(bx4 source, bx4 targets) {
        super(1);
        this.source = source;
        this.targets = targets;
    }

    public static final boolean invokeAsBoolean(ti3 function, Object value) {
        NullChecks2.h(function, "$tmp0");
        // Unboxing the cast Boolean throws NullPointerException if the function returns null.
        return (Boolean) function.a(value);
    }

    public static final wo8 invokeAsSingle(ti3 function, Object value) {
        NullChecks2.h(function, "$tmp0");
        return (wo8) function.a(value);
    }

    @Override
    public final Object a(Object obj) {
        return transform((zz5) obj);
    }

    public final Observable2 transform(zz5 key) {
        Observable2 source = this.source;
        ti3 predicate = new s9_2(key);
        Observable2 filtered = source.V(value -> invokeAsBoolean(predicate, value)).D0();
        ti3 mapper = new ActionMapper(this.targets);
        return filtered.f1(value -> invokeAsSingle(mapper, value));
    }
}
