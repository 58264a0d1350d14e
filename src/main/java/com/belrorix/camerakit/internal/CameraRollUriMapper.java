/*
 * Maps a media Uri2 to the Android Uri nested in its "uri" query parameter. A value that provides
 * a key is parsed from that key; any other value falls back to Uri.EMPTY before the lookup.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

public final class CameraRollUriMapper extends LambdaBase implements Function3 {
    public static final CameraRollUriMapper INSTANCE = new CameraRollUriMapper();

    public CameraRollUriMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Uri2 mediaUri = (Uri2) value;
        NullChecks2.checkNotNullParameter(mediaUri, "uri");
        Uri uri;
        if (mediaUri instanceof KeyProvider) {
            uri = Uri.parse(((KeyProvider) mediaUri).getKey());
        } else {
            uri = null;
        }
        if (uri == null) {
            uri = Uri.EMPTY;
            NullChecks2.checkNotNullValue(uri, "EMPTY");
        }

        // getQueryParameter returns the decoded parameter text, which is parsed a second time to
        // produce the inner URI that is returned.
        Uri uri1 = Uri.parse(uri.getQueryParameter("uri"));
        NullChecks2.checkNotNullValue(uri1, "parse(uri.toAndroidUri()\u2026rameter(CAMERA_ROLL_URI))");
        return uri1;
    }
}
