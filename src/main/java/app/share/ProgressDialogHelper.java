/*
 * Dismisses the shared static progress dialog only while the showing flag is set, clearing the
 * flag first.
 */
package app.share;

import android.app.ProgressDialog;

public abstract class ProgressDialogHelper {

    private static ProgressDialog progressDialog;
    private static boolean showing;

    public static void dismissProgress() {
        if (showing) {
            showing = false;
            progressDialog.dismiss();
        }
    }
}
