/*
 * Shared BiFunction that puts its two arguments into a Pair2, with the first argument first.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.BiFunction;

public final class TupleCreator implements BiFunction {
    public static final TupleCreator instance = new TupleCreator();

    @Override // com.belrorix.camerakit.internal.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        return new Pair2(obj, obj2);
    }
}
