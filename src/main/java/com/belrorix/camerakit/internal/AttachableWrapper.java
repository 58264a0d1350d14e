/*
 * Holds a non-null DiagnosticsAttachable and hands it back unchanged from getValue.
 */
package com.belrorix.camerakit.internal;

public final class AttachableWrapper implements ValueProvider2 {

    public final DiagnosticsAttachable attachable;

    @Override
    public final Object getValue() {
        return this.attachable;
    }

    public AttachableWrapper(DiagnosticsAttachable attachable) {
        NullChecks2.checkNotNullParameter(attachable, "attachable");
        this.attachable = attachable;
    }
}
