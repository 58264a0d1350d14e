/*
 * Holds shared constants for media handling: a fragment identifier enum, accepted MIME types and
 * extension patterns, upload size limits and messages, legal page URLs, and runtime permission
 * lists with display labels. The audio-and-image permission set is chosen once, at class load,
 * from the device's SDK level. Most fields are public static and non-final, so any caller can
 * change them at runtime.
 */
package app.share;

import android.Manifest;
import android.os.Build;

public abstract class MediaConfig {

    /**
     * Constants carry no data; ordinal() follows declaration order, so inserting a constant shifts
     * the ordinals of those after it.
     */
    public enum FragmentId {
        WELCOME_FRAGMENT_ID,
        REACT_FRAGMENT_ID,
        INVITE_FRAGMENT_ID,
        SIGNIN_FRAGMENT_ID,
        SIGNUP_FRAGMENT_ID,
        FORGOT_PASSWORD_FRAGMENT_ID,
        RECORD_MESSAGE_FRAGMENT_ID,
        MY_FIZZ_FRAGMENT_ID,
        TAB_FRAGMENT_ID,
        CUSTOMIZE_FIZZ_FRAGMENT_ID,
        ANIMATIONS_FRAGMENT_ID,
        VIDEO_RECORD_FRAGMENT_ID,
        THEME_ANIMATION_FRAGMENT_ID,
        FIZZ_DETAILS_FRAGMENT_ID,
        CLIPS_LIST_FRAGMENT_ID,
        CONTACTS_FRAGMENT_ID,
        CREATE_ACCOUNT_FRAGMENT_ID,
        SETTINGS_FRAGMENT_ID,
        HELP_FRAGMENT_ID,
        SHARE_DIALOG_ID,
        INVITATION_FRAGMENT_ID,
        RELEASE_DATE_FRAGMENT_ID,
        DUE_DATE_FRAGMENT_ID,
        INVITE_MORE_PARTICIPANTS_FRAGMENT_ID,
        PURCHASE_FRAGMENT_ID,
        INVITE_PARTICIPANTS_FRAGMENT_ID,
        MESSAGE_FRAGMENT_ID,
        DONATIONS_FRAGMENT_ID,
        DONATIONS_COMPLETE_FRAGMENT_ID,
        LOAD_URL_FRAGMENT_ID,
        EDIT_FIZZ_BANNER_FRAGMENT_ID,
        SNAP_VIDEO_RECORD_FRAGMENT_ID,
        SNAP_VIDEO_PLAYER_FRAGMENT_ID
    }

    public static String[] SUPPORTED_MIME_TYPES = new String[]{
            "image/jpeg",
            "image/png",
            "image/jpg",
            "image/gif",
            "video/mp4"
    };
    public static String VIDEO_MIME_WILDCARD = "video/*";
    public static String VIDEO_MIME_TYPE = "video/mp4";

    public static String[] MP4_MIME_TYPES = new String[]{
            "video/mp4"
    };

    public static String[] MP4_EXTENSION_PATTERNS = new String[]{
            "%mp4"
    };

    public static String[] IMAGE_EXTENSION_PATTERNS = new String[]{
            "%jpeg",
            "%png",
            "%jpg",
            "%gif"
    };
    /**
     * The int and long fields each hold 3 * 1024 * 1024 = 3,145,728 bytes; changing one does not
     * change the other.
     */
    public static int MAX_UPLOAD_BYTES = 3 * 1024 * 1024;
    public static long MAX_UPLOAD_BYTES_LONG = 3 * 1024 * 1024;

    public static String OVER_LIMIT_MESSAGE = "The file is too large to upload. Please try recording in the ClipStudio app.";
    /**
     * Needs one argument for its single %s slot.
     */
    public static String OVER_LIMIT_FORMAT = "Android upload over limit: %s MB";
    public static String TERMS_URL = "http://www.clipstudio.example/terms-of-service/";
    public static String PRIVACY_URL = "http://www.clipstudio.example/privacy-policy/";
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] STORAGE_PERMISSION_LABELS = {"Storage"};
    //specify all the permissions here that need to be granted
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES};
    public static final String[] PERMISSION_LABELS = {"Camera", "Microphone", "Microphone", "Camera", "Images", "Storage"};
    public static final String[] AUDIO_STORAGE_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] AUDIO_STORAGE_LABELS = {"Microphone", "Storage"};
    public static final String[] AUDIO_IMAGE_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES};
    public static final String[] AUDIO_IMAGE_LABELS = {"Microphone", "Storage"};
    /**
     * TIRAMISU is API level 33: from there READ_MEDIA_IMAGES is requested, below it
     * READ_EXTERNAL_STORAGE. The labels use the same test, so the selected permission and label
     * arrays stay matched.
     */
    public static final String[] SELECTED_AUDIO_IMAGE_PERMISSIONS = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? AUDIO_IMAGE_PERMISSIONS : AUDIO_STORAGE_PERMISSIONS);
    public static final String[] SELECTED_AUDIO_IMAGE_LABELS = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? AUDIO_IMAGE_LABELS : AUDIO_STORAGE_LABELS);
    /**
     * Starts at 0; like the retry counts and UPLOADS_ENABLED below, it is a mutable static that
     * other code can overwrite.
     */
    public static long LAST_CHECK_TIME = 0;
    public static int RETRY_LIMIT = 10;
    public static int MAX_RETRIES = 3;
    public static boolean UPLOADS_ENABLED = true;

}
