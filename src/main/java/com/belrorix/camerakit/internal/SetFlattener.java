/*
 * Stateless Kotlin function, shared through INSTANCE, that turns a Set into an RxJava Observable
 * emitting each element in the set's iteration order; an argument that is not a Set throws
 * ClassCastException.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetFlattener extends Lambda implements Function1 {
    public static final SetFlattener INSTANCE = new SetFlattener();

    public SetFlattener() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Set set = (Set) obj;
        return Observable.fromIterable(set);
    }
}
