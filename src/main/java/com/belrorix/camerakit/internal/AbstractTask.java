/*
 * Abstract MessageBase subtype whose only constructor takes an int and ignores it.
 */
package com.belrorix.camerakit.internal;

abstract public class AbstractTask extends MessageBase {
    public AbstractTask(int i) {
    }
}
