/*
 * Turns a Float into a JSON request body. The value is clamped to the range 0 to 1, written as
 * {"amount": x} in UTF-8, and returned in a Pair2 with the "application/json" content type.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class AmountJsonEncoder extends Lambda implements Function1 {
    public static final AmountJsonEncoder INSTANCE = new AmountJsonEncoder();

    public AmountJsonEncoder() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The argument must be a Float; any other type throws ClassCastException.
        float amount = ((Float) value).floatValue();
        // Clamping example: 1.7 becomes 1.0 and -0.2 becomes 0.0, so the first body reads {
        // "amount": 1.0 }.
        float clamped = Math.max(0.0F, Math.min(amount, 1.0F));
        byte[] bytes = ("{ \"amount\": " + clamped + " }").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return new Pair2(bytes, "application/json");
    }
}
