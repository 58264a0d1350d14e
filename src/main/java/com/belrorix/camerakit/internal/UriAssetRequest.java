/*
 * Asset request built from a URI that passes every argument on, plus a 0.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import java.util.List;

public final class UriAssetRequest extends AssetRequest {
   public UriAssetRequest(Uri uri, String mimeType, RequestConfig config, List keys, String cacheKey, AssetList assets, Object tag) {
      // The extra 0 is a fixed last argument for every request of this type.
      super(uri, mimeType, config, keys, cacheKey, assets, tag, 0);
   }
}
