/*
 * Turns an incoming intent that carries a text URL and a "fizz_id" into a system DownloadManager
 * job that saves the file under the public Movies directory, then closes itself. onCreate
 * registers downloadReceiver, reads the logging test flag and picks a path: from API 33 it decides
 * at once, and below that it first asks for storage permissions, whose answer arrives in
 * onRequestPermissionsResult under request code 906. When the "--download_v2--" test id is present
 * it does not download but returns RESULT_OK with its own intent to the caller. startDownload
 * stores the enqueued id in downloadId, which the completion receivers compare against broadcast
 * ids.
 */
package com.torvivo.fizz.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.torvivo.fizz.connection.FizzConnectionManager;

import app.media.PermissionHelper;

import app.share.MediaConfig;
import app.share.PreferenceStore;

import java.io.File;

public class DownloadActivity extends Activity {
    /**
     * Id returned by enqueue; -1 means nothing has been enqueued by this activity yet.
     */
    protected long downloadId = -1L;
    /**
     * Set in onCreate from the "--log_download--" test id; when true, log also sends each message
     * through the connection manager.
     */
    protected Boolean logEnabled = false;
    /**
     * Assigned only in startDownload, which is why the completion receiver checks it for null
     * before querying.
     */
    protected DownloadManager downloadManager = null;

    /**
     * Always writes to logcat; the remote copy is sent only while logEnabled is true, using this
     * activity as the context.
     */
    public void log(String msg) {
        Log.d("DownloadActivity", msg);
        if (this.logEnabled) {
            FizzConnectionManager.getInstance().sendRequestWithSession(msg, this);
        }
    }
    /**
     * Registered in onCreate and unregistered in onDestroy, so it only hears completions while
     * this activity instance exists.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE: {
                    // -1 is the fallback when the broadcast carries no download id.
                    long downloadedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    // Only the download this activity enqueued is inspected; any other id is just
                    // logged as unmatched.
                    if (downloadId == downloadedId) {
                        log(" Download done");
                        if (downloadManager != null) {
                            DownloadManager.Query query = new DownloadManager.Query();
                            query.setFilterById(downloadedId);
                            // The query is filtered to one id, so at most one row is expected; an
                            // empty cursor skips all status logging.
                            Cursor c = downloadManager.query(query);
                            int statusId;
                            String statusName;
                            if (c.moveToFirst()) {
                                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                                statusId = c.getInt(columnIndex);
                                // Successful and failed statuses produce a name to log; any other
                                // status, such as pending or running, returns without logging
                                // anything more.
                                if (DownloadManager.STATUS_SUCCESSFUL == statusId) {
                                    statusName = "DOWNLOAD_STATUS_SUCCESSFUL";
                                } else if (DownloadManager.STATUS_FAILED == statusId) {
                                    statusName = "DOWNLOAD_STATUS_FAILED";
                                    // For failures the COLUMN_REASON value is logged as a raw
                                    // integer before the status name.
                                    int columnReason = c.getColumnIndex(DownloadManager.COLUMN_REASON);
                                    int reason = c.getInt(columnReason);
                                    log("Reason: " + reason);
                                } else {
                                    return;
                                }
                                log(statusName);
                            }
                        }
                    } else {
                        log("unmatched done: " + downloadedId);
                    }
                    break;
                }
                // The filter names only the completion action, so this branch just logs whatever
                // other action still arrives.
                default: {
                    log("onDownloadComplete:" + action);
                    break;
                }
            }
        }
    };

    /**
     * Builds and enqueues the download from the intent's EXTRA_TEXT URL and finishes the activity
     * afterwards; a missing URL finishes immediately without enqueuing.
     */
    protected void startDownload() {
        String url = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        if (url == null) {
            log("Got Null For Downloading");
            finish();
            return;
        }
        Request request = new Request(Uri.parse(url));
        request.setDescription("Fizz Video");
        request.setTitle("TorviVo Download");
        request.setMimeType("video/mp4");
        int sdkVersion = Build.VERSION.SDK_INT;
        // Media scanning and the notification that stays after completion are applied only from
        // Honeycomb up.
        if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }

        String fileName = Uri.parse(url).getLastPathSegment();
        Log.d("DownloadActivity", "Store File Name - " + fileName);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, fileName);

        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is stored before finish so both receivers can match the completion
        // broadcast for this job.
        downloadId = downloadManager.enqueue(request);
        // The scan receiver is registered on the application context rather than the activity, so
        // it keeps listening after finish below.
        if (sdkVersion >= Build.VERSION_CODES.O) {
            // Once the download finishes, let the media scanner index the saved file
            BroadcastReceiver onComplete = new BroadcastReceiver() {
                public void onReceive(Context ctxt, Intent intent) {
                    long downloadedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (downloadId == downloadedId) {
                        // The path is rebuilt from the public Movies directory and fileName, the
                        // same place setDestinationInExternalPublicDir targeted.
                        MediaScannerConnection.scanFile(ctxt, new String[]{
                                new File(Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_MOVIES), fileName).getAbsolutePath()
                        }, null, (path, uri) -> {
                            onScanComplete(path, uri);
                        });
                    }
                }
                private static void onScanComplete(String s, Uri uri) {}
            };
            // From API 33 a runtime receiver must state its export mode; RECEIVER_NOT_EXPORTED
            // keeps other apps from sending to it.
            if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                getApplicationContext().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), RECEIVER_NOT_EXPORTED);
            } else {
                getApplicationContext().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        }
        // The activity closes right after enqueueing; the download itself runs in the system
        // service.
        finish();
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int sdkVersion = Build.VERSION.SDK_INT;
        // The activity-scoped receiver uses RECEIVER_NOT_EXPORTED only from API 34; the literal
        // action equals DownloadManager.ACTION_DOWNLOAD_COMPLETE.
        if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        }

        logEnabled = PreferenceStore.containsTestId("--log_download--", this);

        // -1 marks a missing fizz_id; that case is only reported to the connection manager before
        // the final finish.
        long fizzId = getIntent().getLongExtra("fizz_id", -1);
        if (fizzId != -1L) {
            // From API 33 no storage permission is requested and the choice between the two paths
            // happens immediately.
            if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                Boolean shouldDownloadV2 = PreferenceStore.containsTestId("--download_v2--", this);
                // v1 returns early because startDownload finishes the activity itself; v2 falls
                // through to the final finish with RESULT_OK and the original intent as result
                // data.
                if (!shouldDownloadV2) {
                    log("Use download_v1");
                    startDownload();
                    return;
                } else {
                    log("Use download_v2");
                    setResult(RESULT_OK, getIntent());
                }
            } else { // below SDK 33 the storage permission is needed first
                // Request code 906 links this request to onRequestPermissionsResult; when
                // permissions are missing onCreate returns without finishing so the activity stays
                // open for that callback.
                PermissionHelper.getInstance().requestPermissions(this, MediaConfig.STORAGE_PERMISSIONS, MediaConfig.STORAGE_PERMISSION_LABELS, 906);
                if (!PermissionHelper.getInstance().hasAllPermissions(this, MediaConfig.STORAGE_PERMISSIONS)) {
                    log(" We NEED Download Permission");
                    return;
                }

                log(" We Already have Download Permission");

                // The URL is checked here only for an early exit; startDownload reads the extra
                // again itself.
                String url = getIntent().getStringExtra(Intent.EXTRA_TEXT);
                if (url == null) {
                    log("Got Null For Downloading fizz:" + fizzId);
                    finish();
                    return;
                }

                Boolean shouldDownloadV2 = PreferenceStore.containsTestId("--download_v2--", this);
                if (!shouldDownloadV2) {
                    log("Use download_v1");
                    startDownload();
                    return;
                } else {
                    log("Use download_v2");
                    setResult(RESULT_OK, getIntent());
                }
            }
        } else {
            FizzConnectionManager.getInstance().sendRequestWithSession("DownloadActivity got -1 fizzId", this);
        }

        // Reached by the v2 paths and the missing-id case; the v1 and missing-permission paths
        // have already returned.
        finish();
    }

    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadReceiver);
    }

    /**
     * Reads the logging test id again instead of using logEnabled and sends its messages directly
     * through the connection manager.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Boolean logging = PreferenceStore.containsTestId("--log_download--", this);
        if (logging) {
            FizzConnectionManager.getInstance().sendRequestWithSession(" Permission Result", this);
        }

        if (requestCode == 906) {
            // On grant, v2 returns RESULT_OK with the original intent, while v1 starts the
            // download, which then finishes the activity.
            if (PermissionHelper.getInstance().allGranted(grantResults)) {
                if (logging) {
                    FizzConnectionManager.getInstance().sendRequestWithSession(" Permission GRANTED", this);
                }
                if (PreferenceStore.containsTestId("--download_v2--", this)) {
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else {
                    startDownload();
                }
            } else {
                if (logging) {
                    FizzConnectionManager.getInstance().sendRequestWithSession(" Permission DENIED", this);
                }
                // On denial a dialog explains the requirement, and the activity stays open until
                // Ok is pressed, which finishes it.
                new AlertDialog.Builder(this).setTitle("Download Not Allowed").setMessage("To download the Fizz you must allow the TorviVo app to write to the phone storage.").setPositiveButton("Ok", new OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
            }
        } else {
            // Other request codes go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    protected void onResume() {
        super.onResume();
        // Clears the shared MediaConfig.UPLOADS_ENABLED flag each time this screen comes to the
        // foreground.
        MediaConfig.UPLOADS_ENABLED = false;
    }
}
