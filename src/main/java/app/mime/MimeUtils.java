/*
 * Static wrappers over the Android MimeTypeMap that convert between MIME types and file
 * extensions.
 */
package app.mime;

import android.webkit.MimeTypeMap;

public abstract class MimeUtils {

    public static String getExtension(String mimeType) {
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(
                mimeType);
    }

    /**
     * Takes the extension from the URL, then looks it up; returns null when the lookup finds
     * nothing.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }
}
