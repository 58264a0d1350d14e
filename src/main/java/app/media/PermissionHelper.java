/*
 * Decides which Android runtime permissions still need requesting and asks for them, either
 * directly through ActivityCompat or after an OK/Cancel dialog explaining why. A lazily created
 * shared instance holds the application context, which is used only to load rationale strings.
 * requestPermissions runs each permission through addIfDenied, builds a message from the display
 * names of those that need a rationale, and waits for OK before making the system request.
 * allGranted and hasAllPermissions report results from a request callback or from the current
 * grant state.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvivo.fizz.TorviVoApp;

import res.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for handling Android Permission requests
 */
public class PermissionHelper {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static PermissionHelper instance;
    /**
     * Application context from TorviVoApp, set in getInstance; requestPermissions reads rationale
     * strings through it.
     */
    private Context context;

    /**
     * Appends manifestPerm to permsArray when it is not granted. Returns false only for a denied
     * permission with no rationale to show; a granted one returns true but adds nothing, so
     * callers compare list sizes to tell the cases apart.
     */
    private boolean addIfDenied(Activity activity, List<String> permsArray, String manifestPerm) {
        boolean canRequestAgain = true;
        if (ContextCompat.checkSelfPermission(activity, manifestPerm) != PackageManager.PERMISSION_GRANTED) {
            permsArray.add(manifestPerm);
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, manifestPerm)) {
                canRequestAgain = true;
            } else {
                canRequestAgain = false;
            }
        }
        return canRequestAgain;
    }


    /**
     * The first call creates the instance and captures the application context; later calls return
     * the same object.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
            instance.context = TorviVoApp.getAppContext();
        }
        return instance;
    }

    private void showDialog(Context context, String message,
                            DialogInterface.OnClickListener listener, DialogInterface.OnClickListener cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setPositiveButton("OK", listener)
                .setNegativeButton("Cancel", cancel)
                .create()
                .show();
    }

    /**
     * Does nothing when the permission is already granted or activity is null. When the system
     * says a rationale should be shown, only the toast appears and no request is made in that
     * call.
     */
    public void requestPermission(Activity activity, String perm, final String message, final int requestCode) {
        if (activity == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, perm)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(activity, new String[]{perm}, requestCode);
            }
        }
    }

    public void requestPermissions(final Activity activity, final String[] perms, final String[] permNames, final int requestCode) {
        String message = "";
        List<String> nameList = new ArrayList<>();
        List<String> permsArray = new ArrayList<>();

        for (int i = 0; i < perms.length; i++) {
            int sizeBefore = permsArray.size();
            // The name is recorded only if the permission was just added and a rationale is due;
            // denied permissions without a rationale are still requested, but without naming them.
            if (addIfDenied(activity, permsArray, perms[i]) && permsArray.size() > sizeBefore) {
                nameList.add(permNames[i]);
            }
        }
        String manifestPerms[] = permsArray.toArray(new String[permsArray.size()]);
        // Skips everything when all permissions are already granted.
        if (permsArray.size() > 0) {
            if (nameList.size() > 0) {
                // Two or more names build a combined sentence, e.g. Camera and Microphone give
                // "Please grant Camera,Microphone permissions to enable full media features in
                // this app."
                if (nameList.size() > 1) {
                    message += "";
                    message += "Please grant ";
                }
                int c = 0;
                for (int i = 0; i < nameList.size(); i++) {
                    String permName = nameList.get(i);
                    if (nameList.size() > 1) {
                        c++;
                        if (c < nameList.size()) {
                            message += permName + ",";
                        } else {
                            message += permName + "";
                        }
                    } else {
                        // A single name uses its own rationale string; names other than Camera,
                        // Microphone and Storage leave the message empty.
                        if (permName.equals("Camera")) {
                            message += this.context.getResources().getString(Strings.cameraPermissionRationale);
                        }
                        if (permName.equals("Microphone")) {
                            message += this.context.getResources().getString(Strings.microphonePermissionRationale);
                        }

                        if (permName.equals("Storage")) {
                            message += this.context.getResources().getString(Strings.storagePermissionRationale);
                        }
                    }
                }
                if (nameList.size() > 1) {
                    message += " permissions to enable full media features in this app.";
                }
                // The system request runs only from OK; Cancel dismisses the dialog with no
                // request.
                showDialog(activity,
                        message,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(activity, manifestPerms, requestCode);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }
                );
            } else {
                // No permission needs a rationale, so the request goes straight to the system.
                ActivityCompat.requestPermissions(activity, manifestPerms, requestCode);
            }
        }
    }

    /**
     * True when no entry equals PERMISSION_DENIED, including for an empty array.
     */
    public boolean allGranted(int[] grantResults) {
        boolean allGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }
    
    /**
     * Checks every permission without stopping early; an empty array yields true.
     */
    public boolean hasAllPermissions(Context context, String[] perms) {

        boolean hasAll = true;

        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) ==  PackageManager.PERMISSION_DENIED) {
                hasAll = false;
            }
        }

        return hasAll;
    }

}
