// Stand-in for the Google Play services availability check (GoogleApiAvailability), which is not
// served here. It answers 0, "available", as on a device with Play services.
package playservices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class PlayServicesHelper {
    private static final PlayServicesHelper instance = new PlayServicesHelper();

    public static PlayServicesHelper getInstance() {
        return instance;
    }

    public int checkAvailability(Context context) {
        return 0;
    }

    public boolean isUserResolvableError(int errorCode) {
        // Always false here, whereas GoogleApiAvailability reports true for codes the user can
        // fix.
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return null;
    }
}
