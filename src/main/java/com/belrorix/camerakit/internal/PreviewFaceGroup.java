/*
 * Shared lens group covering the PREVIEW, PREVIEW_FACE and POST_CAPTURE_LENS_DEFAULT_GROUP names;
 * toString gives "Preview.Face".
 */
package com.belrorix.camerakit.internal;

public final class PreviewFaceGroup extends LensGroup {
    public static final PreviewFaceGroup INSTANCE = new PreviewFaceGroup();

    public PreviewFaceGroup() {
        super(CollectionUtilsKt.listOfElements(new String[]{"PREVIEW", "PREVIEW_FACE", "POST_CAPTURE_LENS_DEFAULT_GROUP"}), 0);
    }

    @Override
    public final String toString() {
        return "Preview.Face";
    }
}
