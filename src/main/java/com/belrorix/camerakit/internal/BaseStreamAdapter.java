/*
 * Adapter base whose constructors both reach AdapterRoot with 0; the int argument is ignored.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseStreamAdapter extends AdapterRoot {
    public BaseStreamAdapter() {
        super(0);
    }

    public BaseStreamAdapter(int i) {
        this();
    }
}
