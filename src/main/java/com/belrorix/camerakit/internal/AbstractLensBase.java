/*
 * Stateless abstract SourceProvider subclass whose int constructor discards its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLensBase extends SourceProvider {
    public AbstractLensBase() {
    }

    public AbstractLensBase(int i) {
        this();
    }
}
