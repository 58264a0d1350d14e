/*
 * Keeps a value in an AtomicReference next to the fixed value it started from, which later sets on
 * the reference never change.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {

    public final AtomicReference value;
    public final Object initialValue;

    public AtomicHolder(Object obj) {
        this.initialValue = obj;
        this.value = new AtomicReference(this.initialValue);
    }

}
