/*
 * Singleton InterfaceControl marker: its constructor passes 0 to the parent, and toString returns
 * the fixed label AttachmentButton.
 */
package com.belrorix.camerakit.internal;

public final class AttachmentButtonState extends InterfaceControl {
    public static final AttachmentButtonState INSTANCE = new AttachmentButtonState();

    public AttachmentButtonState() {
        super(0);
    }

    @Override
    public final String toString() {
        return "AttachmentButton";
    }
}
