/*
 * Identity function on strings: invoke rejects null with the parameter name line, casts to String
 * and returns it unchanged; INSTANCE is a shared copy.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LineFunction extends Lambda implements Function1 {
    public static final LineFunction INSTANCE = new LineFunction();

    public LineFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "line");
        return str;
    }
}
