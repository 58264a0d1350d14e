/*
 * AbstractSourceBase over a SourceHandle, passing 0 to super and keeping the handle in its own
 * field.
 */
package com.belrorix.camerakit.internal;

public final class SourceWrapper extends AbstractSourceBase {

    public final SourceHandle handle;

    public SourceWrapper(SourceHandle sourceHandle) {
        super(sourceHandle, 0);
        this.handle = sourceHandle;
    }
}
