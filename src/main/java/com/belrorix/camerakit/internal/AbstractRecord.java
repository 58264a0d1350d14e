/*
 * Empty abstract base; its int constructor ignores the argument and calls the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractRecord {

    public AbstractRecord(int i) {
        this();
    }

    public AbstractRecord() {
    }
}
