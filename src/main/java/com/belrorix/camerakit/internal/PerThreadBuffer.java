/*
 * ThreadLocal whose first value on each thread is a new AtomicHolder around
 * owner.factory.invoke(), also recorded in owner.instances.
 */
package com.belrorix.camerakit.internal;

public final class PerThreadBuffer extends ThreadLocal {
    public final ReusableHolder owner;

    public PerThreadBuffer(ReusableHolder holder) {
        this.owner = holder;
    }

    @Override
    public final Object initialValue() {
        AtomicHolder value = new AtomicHolder(this.owner.factory.invoke());
        // Keyed by thread id, so the owner can reach every thread's holder; this runs once per
        // thread on first get.
        this.owner.instances.put(Thread.currentThread().getId(), value);
        return value;
    }
}
