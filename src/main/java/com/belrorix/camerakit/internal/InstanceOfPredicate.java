/*
 * RxJava Predicate that passes only instances of the given class, using Class.isInstance, so null
 * always fails.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Predicate;

public final class InstanceOfPredicate implements Predicate {

    public final Class type;

    @Override
    public final boolean test(Object o) {
        return this.type.isInstance(o);
    }

    public InstanceOfPredicate(Class cls) {
        this.type = cls;
    }
}
