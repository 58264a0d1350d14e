/*
 * Kotlin one-argument function that returns its argument cast to Observable, failing with
 * ClassCastException on any other type.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AsFlowableMapper extends Lambda implements Function1 {

    public static final AsFlowableMapper INSTANCE = new AsFlowableMapper();

    public AsFlowableMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return (Observable) obj;
    }
}
