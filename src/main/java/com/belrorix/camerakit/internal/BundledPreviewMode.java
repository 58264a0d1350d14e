/*
 * Singleton preview mode built from the names PREVIEW and PREVIEW_BUNDLED with argument 0; it
 * prints as Preview.Bundled.
 */
package com.belrorix.camerakit.internal;

public final class BundledPreviewMode extends PreviewMode {

    public static final BundledPreviewMode instance = new BundledPreviewMode();

    public BundledPreviewMode() {
        super(CollectionUtilsKt.listOfElements(new String[]{"PREVIEW", "PREVIEW_BUNDLED"}), 0);
    }

    @Override
    public final String toString() {
        return "Preview.Bundled";
    }
}
