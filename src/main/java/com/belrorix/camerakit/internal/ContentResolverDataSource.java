/*
 * Camera roll data source that passes the parent helper the app context's ContentResolver, plus an
 * image query built from the same context, factory and permission checker.
 */
package com.belrorix.camerakit.internal;

import android.content.ContentResolver;
import android.content.Context;

// ContentResolver-backed camera roll data source.
public final class ContentResolverDataSource extends CameraRollQueryHelper {
    public ContentResolverDataSource(final Context appContext, final ContentResolverFactory contentResolverFactory,
                                     final PermissionStatusChecker permissionChecker) {
        // contentResolverOf can run before super only because it is a static call inside the
        // argument list.
        super(contentResolverOf(appContext), new CameraRollImageQuery(appContext, contentResolverFactory, permissionChecker));
    }

    @Override
    public final String getQueryName() {
        // Reports no query name; the method returns null.
        return null;
    }

    private static ContentResolver contentResolverOf(final Context appContext) {
        final ContentResolver contentResolver = appContext.getContentResolver();
        // Fails fast if the context returns no ContentResolver.
        NullChecks2.checkExpressionNotNull(contentResolver, "context.contentResolver");
        return contentResolver;
    }
}
