/*
 * Aliases for R.string ids covering errors, permission rationales and recording limits. Each is an
 * id, so the text comes from getString, which also applies the device's translation.
 */
package res;

import com.torvivo.fizz.R;

public abstract class Strings {
    public static final int connectionError = R.string.connectionError;
    public static final int encodingError = R.string.encodingError;
    public static final int genericError = R.string.genericError;
    public static final int serverError = R.string.serverError;
    public static final int cameraPermissionRationale = R.string.cameraPermissionRationale;
    public static final int microphonePermissionRationale = R.string.microphonePermissionRationale;
    public static final int storagePermissionRationale = R.string.storagePermissionRationale;
    /**
     * The last three keep the resource's snake_case spelling, unlike the camelCase names above.
     */
    public static final int not_enough_storage = R.string.not_enough_storage;
    public static final int remaining_recording_time = R.string.remaining_recording_time;
    public static final int no_internet_connection = R.string.no_internet_connection;
}
