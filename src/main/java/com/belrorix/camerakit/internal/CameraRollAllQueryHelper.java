/*
 * Media query helper for every media type in the camera roll. It queries the MediaStore files URI
 * of the external volume and wraps each result cursor in a MediaCursor. The shorter constructor
 * supplies a new FileUriFactory as the loader.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class CameraRollAllQueryHelper extends MediaQueryBase {
   public CameraRollAllQueryHelper(Context context, ContentResolverWrapper contentResolver, PermissionStatusChecker permissionChecker) {
      this(context, contentResolver, permissionChecker, new FileUriFactory());
   }

   public CameraRollAllQueryHelper(Context context, ContentResolverWrapper contentResolver, PermissionStatusChecker permissionChecker, UriLoader videoMetadataReaderProvider) {
      // Static helpers run while the super call's arguments are being built, so the loader is
      // null-checked and the URI is fetched before MediaQueryBase is constructed.
      super(context, contentResolver, permissionChecker, checkedProvider(videoMetadataReaderProvider), MediaType.ALL, externalContentUri(), ColumnDefaults.defaults());
   }

   private static UriLoader checkedProvider(UriLoader videoMetadataReaderProvider) {
      NullChecks2.checkNotNull(videoMetadataReaderProvider, "videoMetadataReaderProvider");
      return videoMetadataReaderProvider;
   }

   private static Uri externalContentUri() {
      // The files table covers every media type, which matches MediaType.ALL.
      Uri contentUri = MediaStore.Files.getContentUri("external");
      // Fails fast with the expression text if the platform returns a null URI.
      NullChecks2.checkNotNullExpressionValue(contentUri, "getContentUri(\"external\")");
      return contentUri;
   }

   @Override
   public final String getName() {
      // Fixed name that identifies this helper.
      return "CameraRollAllQueryHelper";
   }

   @Override
   public final CursorWrapper createCursorItem(Cursor cursor) {
      // Each cursor the base class obtains is wrapped in a new MediaCursor.
      return new MediaCursor(cursor);
   }
}
