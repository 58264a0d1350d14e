/*
 * Always returns Boolean.FALSE; the presenter's getClass call only throws a NullPointerException
 * when the presenter is null.
 */
package com.belrorix.camerakit.internal;

public final class FalseSupplier extends LambdaBase implements ValueProvider3 {
    public final Presenter presenter;

    public FalseSupplier(Presenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object provide() {
        this.presenter.getClass();
        return Boolean.FALSE;
    }
}
