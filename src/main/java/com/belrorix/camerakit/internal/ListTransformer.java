/*
 * Function that, given an Observable4 emitter, builds a stream with Observable4.s from the
 * config's c, d and b.a(). It maps each value to a list with LongToConstantFunction and then
 * passes the emitter to K and H.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class ListTransformer extends mutableSetOf implements ti3 {
    public final yb7 config;

    public ListTransformer(yb7 config) {
        super(1);
        this.config = config;
    }

    public static final List invokeAsList(
            ti3 function,
            Object value) {
        NullChecks2.h(function, "$tmp0");
        // The cast throws ClassCastException if the function returns something other than a List.
        return (List) function.a(value);
    }

    public final Observable4 buildStream(Observable4 emitter) {
        yb7 source = this.config;
        Observable4 delayed = Observable4.s(source.c, source.d, source.b.a());
        ti3 mapper = LongToConstantFunction.INSTANCE;
        return delayed.L(value -> invokeAsList(mapper, value))
                .K(emitter)
                .H(emitter);
    }

    @Override
    public final Object a(Object obj) {
        return buildStream((Observable4) obj);
    }
}
