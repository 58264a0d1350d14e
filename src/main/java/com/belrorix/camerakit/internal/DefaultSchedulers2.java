/*
 * Holds one static supplier, built by LazyFactory.create from the LeaseStatusProvider constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultSchedulers2 {
    public static final ValueSupplier SCHEDULER = LazyFactory.create(LeaseStatusProvider::new);
}
