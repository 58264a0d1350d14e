/*
 * Singleton ScopeGroup shown as Preview.Color. It covers the PREVIEW, PREVIEW_COLOR and
 * POST_CAPTURE_LENS_COLOR_FILTER_GROUP names and passes 0 as the second argument.
 */
package com.belrorix.camerakit.internal;

public final class PreviewColorGroup extends ScopeGroup {
    public static final PreviewColorGroup INSTANCE;

    public PreviewColorGroup() {
        super(CollectionUtilsKt.listOfElements(new String[]{"PREVIEW", "PREVIEW_COLOR", "POST_CAPTURE_LENS_COLOR_FILTER_GROUP"}), 0);
    }

    @Override
    public final String toString() {
        return "Preview.Color";
    }

    static {
        PreviewColorGroup colorGroup = new PreviewColorGroup();
        INSTANCE = colorGroup;

    }
}
