/*
 * Ease-out curve f(t) = (t-1)^5 + 1, so f(0) = 0, f(1) = 1 and f(0.5) = 1 - 0.03125 = 0.96875; it
 * rises fast and then flattens.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuinticEaseOutFunction extends Lambda implements Function1 {
    public static final QuinticEaseOutFunction INSTANCE = new QuinticEaseOutFunction();

    public QuinticEaseOutFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Float.valueOf((((float) Math.pow((double) (((Number) obj).floatValue() - 1.0f), 5.0d)) + 1.0f));
    }
}
