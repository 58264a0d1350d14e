/*
 * A shared function that returns the childrenProtectionActRestricted value of a
 * SessionConfiguration; any other argument type fails the cast.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueExtractor2 extends Lambda implements Function1 {
    public static final ValueExtractor2 INSTANCE = new ValueExtractor2();

    public ValueExtractor2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SessionConfiguration) obj).childrenProtectionActRestricted;
    }
}
