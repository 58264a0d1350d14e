/*
 * Configures MediaQueryHelper to query images at the external MediaStore images URI with the
 * default filter, and wraps each result cursor in an ImageCursor.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

public final class CameraRollImageQuery extends MediaQueryHelper {

    /**
     * The returned tag differs from the class name.
     */
    @Override
    public final String getTag() {
        return "CameraRollImageQueryHelper";
    }

    public CameraRollImageQuery(Context context, QueryConfig config, PermissionStatusChecker permissionChecker) {
        // Each instance gets a fresh QuerySpec.
        super(context, config, permissionChecker, new QuerySpec(), MediaType.IMAGE, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, QueryFilter.DEFAULT);
    }

    @Override
    public final MediaCursor wrapCursor(Cursor cursor) {
        return new ImageCursor(cursor);
    }
}
