/*
 * Abstract TaskBase whose constructors both pass zero to the base; the int argument is ignored.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSimpleTask extends TaskBase {

    public AbstractSimpleTask() {
        super(0);
    }

    public AbstractSimpleTask(int ignored) {
        this();
    }
}
