/*
 * Subscribes an onNext callback to a source while tying the subscription to a composite container.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class ObserverHelper {

    public static void subscribeNext(mt5 maybe, nz3 composite, vt7 onNext) {
        Objects.requireNonNull(composite, "composite is null");
        Objects.requireNonNull(onNext, "onNext is null");
        xh7 observer = new xh7(composite, onNext);
        // The observer joins the composite before subscription starts, so the composite holds it
        // from the first emission.
        composite.g(observer);
        maybe.l(observer);
    }
}
