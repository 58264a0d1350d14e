/*
 * Uploads a batch of local photos or videos one at a time and reports start, progress and
 * completion to a listener and to VFApi on the UI thread. startUploads copies files from outside
 * the app's files directory into the cache, wraps each in an UploadItem and starts at index 0.
 * Each item goes either straight to the server or, for videos when direct upload is off, first
 * asks for a signed path and then picks an upload style. Every finished or failed item calls
 * uploadNext, which moves currentIndex forward until it passes the end and notifyCompleted counts
 * results. The shared instance keeps uploads, currentIndex and target across these asynchronous
 * callbacks.
 */
package app.media;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;

import fragments.VideoRecordFragment;
import app.share.AppUtils;
import app.share.PreferenceStore;
import app.share.ProgressListener;

import com.torvivo.fizz.connection.FileUploader;
import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.connection.FizzResponseCallback;
import com.torvivo.fizz.ui.activity.MainActivity;
import com.torvivo.fizz.ui.react.VFApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UploadFileFlow implements FizzResponseCallback {

    /**
     * UploadItem list for the current batch, replaced by each startUploads call; it is a raw list,
     * so reads cast to UploadItem.
     */
    private ArrayList uploads = null;
    /**
     * Index of the item being uploaded; changed only in startUploadAt.
     */
    private int currentIndex = 0;
    /**
     * Set per batch from the test id check; when true, log lines are also sent to the server.
     */
    private boolean loggingEnabled = false;
    /**
     * Public and may be null; every notify method returns early when it is.
     */
    public UploadListener listener = null;
    /**
     * Shared by all items in a batch. requestSignedPath sets it and uploadRetro reads it. Direct
     * uploads set it back to TOSERVER, so they send the session id.
     */
    private UploadTarget target = UploadTarget.TOSERVER;
    private static UploadFileFlow instance = null;

    /**
     * UI work, file directories and preference checks all go through the main activity instance,
     * which may be null.
     */
    private Activity findActivity(){
        return MainActivity.instance;
    }

    public static UploadFileFlow getInstance() {
        if (instance == null) {
            instance = new UploadFileFlow();
        }
        return instance;
    }

    /**
     * Always writes to logcat; the server copy depends on loggingEnabled.
     */
    private void log(String msg){
        Log.d("logToServer - UploadFileFlow", msg);
        if (loggingEnabled) {
            sendLogToServer(msg);
        }
    }

    private void sendLogToServer(String msg) {
        FizzConnectionManager.getInstance().sendRequestWithSession(msg, findActivity());
    }

    /**
     * Callback for the service uploads started in uploadWithService: records the outcome on the
     * current item and moves on. A null item means the index has already passed the end of the
     * list.
     */
    @Override
    public void onResult(boolean success, int responseCode, Bundle response) {
        UploadItem item = getCurrentUpload();
        if (item == null) {
            Log.e("UploadFileFlow", "currentUploadObject is null");
            return;
        }
        item.uploaded = success;
        uploadNext();
        return;
    }

    // Copies the input stream into the given file
    protected void copyStream(InputStream input, File output) {
        // Reads in 32 KiB chunks until read returns zero or less, then closes both streams. Any
        // exception is printed and swallowed, leaving whatever was already written in the output
        // file.
        try {
            OutputStream out = new FileOutputStream(output);
            byte[] buffer = new byte[32 * 1024]; // 32k
            int bytesRead = 0;
            while ((bytesRead = input.read(buffer)) > 0) {
                out.write(buffer, 0, bytesRead);
            }
            out.close();
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null once currentIndex is past the last item; assumes startUploads has set uploads.
     */
    protected UploadItem getCurrentUpload() {
        if (currentIndex < uploads.size()) {
            return (UploadItem) uploads.get(currentIndex);
        } else {
            return null;
        }
    }

    /**
     * Counts each item by its uploaded flag, e.g. three items with one failure give 2 successes
     * and 1 failure. It then resets orientation to portrait and notifies VFApi and the listener on
     * the UI thread.
     */
    protected void notifyCompleted() {
        if (listener != null) {
            int successfulUploads = 0;
            int failedUploads = 0;

            for (UploadItem item : (ArrayList<UploadItem>) uploads) {
                if (item.uploaded) {
                    successfulUploads++;
                } else {
                    failedUploads++;
                }
            }
            final int successes = successfulUploads;
            final int failures = failedUploads;
            Activity act = findActivity();
            if (act == null) {
                return;
            }
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    findActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    VFApi.onUploadCompleted(successes, failures);
                    listener.onCompleted(successes, failures);
                }
            });
        }

    }

    /**
     * Callers pass a percentage as done with a total of 100, so fullSize is 100, not a byte count.
     * currentIndex is read when the runnable runs on the UI thread.
     */
    protected void notifyProgress(final UploadItem item, long done, long total) {
        if (listener != null) {
            final long sent = done;
            final long fullSize = total;
            Activity act = findActivity();
            if (act == null) {
                return;
            }
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VFApi.onUploadProgress(currentIndex, uploads.size(), item, sent);
                    listener.onProgress(currentIndex, uploads.size(), item, sent, fullSize);
                }
            });
        }
    }

    /**
     * Reports the index and batch size to VFApi and the listener on the UI thread; startUploadAt
     * calls it before choosing an upload path.
     */
    protected void notifyStart(final UploadItem item) {
        if (listener != null) {
            Activity act = findActivity();
            if (act == null) {
                return;
            }
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VFApi.onUploadStart(currentIndex, uploads.size(), item);
                    listener.onStart(currentIndex, uploads.size(), item);
                }
            });
        }
    }

    /**
     * Null or any unrecognised value falls back to RETRO; matching is case-sensitive.
     */
    public UploadStyle parseStyle(String style) {
        if (style == null) {
            return UploadStyle.RETRO; // Set default upload method
        }

        switch (style) {
            case "service":
                return UploadStyle.SERVICE;
            case "apache":
                return UploadStyle.APACHE;
            case "retro":
                return UploadStyle.RETRO;
            default:
                return UploadStyle.RETRO;
        }
    }

    /**
     * Used for videos when direct upload is off. The fallback URL differs from the direct one only
     * in leaving out isImage.
     */
    protected void requestSignedPath(UploadItem item) {
        final String fallbackPath = System.getProperty("fizz.baseUrl", "https://api.clipshare.example") + "/rest/item/" + item.getUploadId() + "/clip?type=android";
        log("UploadFileFlow get signed path f:" + item.getUploadId());
        FizzConnectionManager.getInstance().sendAck(item.getUploadId(), new FizzResponseCallback() {
            @Override
            public void onResult(boolean success, int responseCode, Bundle bundle) {
                Log.d("videoBundle", bundle.toString());
                log("UploadFileFlow f:" + item.getUploadId() + " Signed Path Response:" + bundle.toString());
                String videoId = bundle.getString("videoId");
                String uploadPath = bundle.getString("signedPath");
                String style = bundle.getString("style");
                // A signed path is used as-is with no session id; a missing one reverts to the
                // server URL with the session id.
                target = UploadTarget.TOSIGNEDPATH;
                if (uploadPath == null) {
                    target = UploadTarget.TOSERVER;
                    uploadPath = fallbackPath;
                }
                // SERVICE also lands in default, so only APACHE goes through uploadWithService,
                // which ignores the resolved path.
                switch (parseStyle(style)) {
                    case APACHE:
                        uploadWithService(item);
                        break;
                    case RETRO:
                    default:
                        uploadRetro(item, uploadPath, videoId);
                        break;
                }
            }
        });
    }

    /**
     * Any out-of-range index ends the batch, which is how uploadNext finishes after the last item.
     */
    protected void startUploadAt(int index) {
        currentIndex = index;
        if ((index >= 0) && (index < uploads.size())) {
            UploadItem item = (UploadItem) uploads.get(index);
            notifyStart(item);
            String uploadPath = System.getProperty("fizz.baseUrl", "https://api.clipshare.example") + "/rest/item/" + item.getUploadId() + "/clip?type=android&isImage=" + (item.image ? "true" : "false");
            // Images, and users with direct upload, send to the server URL at once; other videos
            // wait for the signed-path reply.
            if (item.image || PreferenceStore.isUserDirectUpload(findActivity())) {
                target = UploadTarget.TOSERVER;
                uploadRetro(item, uploadPath, null);
            } else {
                requestSignedPath(item);
            }
        } else {
            log("UploadFileFlow startUploadAtIndex(" + index + ")  Done ");
            notifyCompleted();
        }
    }

    /**
     * Builds a fresh batch from file paths or URIs in urls, all under the same fizzId and the same
     * image flag.
     */
    public void startUploads(long fizzId, boolean isImage, ArrayList urls) {
        loggingEnabled = PreferenceStore.containsTestId("--log_upload--", findActivity());
        uploads = new ArrayList();
        log("UploadFileFlow f:" + fizzId + " isImage:" + (isImage ? "Y" : "N") + "count:" + urls.size() + " New REACT UPLOAD");
        for (int idx = 0; idx < urls.size(); idx++) {
            String currentUrl = (String) urls.get(idx);
            Boolean copyNeeded = false;

            // A path that already contains the app's files directory is uploaded in place;
            // anything else is copied first.
            String fileDir = findActivity().getFilesDir().toString();
            if (fileDir == null) {
                if (currentUrl.contains("/storage/")) {
                    copyNeeded = Boolean.valueOf(true);
                }
            } else {
                copyNeeded = Boolean.valueOf(!currentUrl.contains(fileDir));
            }
            Uri normalizedFileUri = Uri.parse(currentUrl);
            // Plain paths have no scheme, so they are turned into file URIs for the content
            // resolver.
            if (normalizedFileUri.getScheme() == null) {
                normalizedFileUri = Uri.fromFile(new File(currentUrl));
            }
            try {
                log("UploadFileFlow f:" + fizzId + " Get Temp for " + idx);

                // First create a temp location that we can write to and read the file form
                File tmpFile;
                // The copy goes into the cache directory, named by type and position, e.g. the
                // second video with extension mp4 becomes video1.mp4; a null extension becomes
                // tmp.
                if (copyNeeded.booleanValue()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 8;
                    InputStream input = findActivity().getContentResolver().openInputStream(normalizedFileUri);

                    String extension = MimeTypeMap.getFileExtensionFromUrl(normalizedFileUri.toString());
                    if (extension == null) {
                        extension = "tmp";
                    }

                    String prefix = isImage ? "photo" : "video";
                    tmpFile = new File(findActivity().getCacheDir(), prefix + idx + "." + extension);

                    log("UploadFileFlow f:" + fizzId + " Copy File " + idx);
                    copyStream(input, tmpFile);
                    input.close();
                } else {
                    tmpFile = new File(currentUrl);
                }

                log("UploadFileFlow f:" + fizzId + " Copy Done " + idx);

                this.uploads.add(new UploadItem(fizzId, tmpFile, isImage));

                log("UploadFileFlow f:" + fizzId + " input closed " + idx);
            } catch (Exception e) {
                log("UploadFileFlow Exception:" + e.getMessage());
            }
        }
        // Adds one placeholder per queued upload, so the fragment's list has the same count as
        // uploads. The start time is the resource id both upload paths send.
        ArrayList fizzUploads = new ArrayList();
        for (UploadItem item : (ArrayList<UploadItem>) uploads) {
            fizzUploads.add(new VideoRecordFragment.FizzUpload(item.getUploadId(), item.getFile(), item.getStartTime()));
        }
        VideoRecordFragment.uploadItems = fizzUploads;


        // With nothing queued, no upload starts and notifyCompleted is not called.
        if (uploads.size() > 0) {
            startUploadAt(0);
        }
    }

    /**
     * Treats a missing file or an offline device as a failed item. Otherwise progress comes
     * through the connection manager's listener, and the result arrives in onResult because this
     * object is the callback.
     */
    protected void uploadWithService(final UploadItem item) {
        if (!item.getFile().exists() || !AppUtils.isNetworkConnected(findActivity())) {
            item.uploaded = false;
            uploadNext();
        } else {
            FizzConnectionManager.getInstance().setProgressListener(new ProgressListener() {
                @Override
                public void onProgress(int percent) {
                    notifyProgress(item, percent, 100);
                }
            });

            boolean isImage = item.isImage();
            FizzConnectionManager manager = FizzConnectionManager.getInstance();
            // Images use sendUploadRequest and videos use sendUploadRetry, with the same
            // arguments.
            if (isImage) {
                manager.sendUploadRequest(item.getUploadId(),
                        item.getFile().toString(),
                        item.getStartTime(),
                        "", this);
            } else {
                manager.sendUploadRetry(item.getUploadId(),
                        item.getFile().toString(),
                        item.getStartTime(),
                        "", this);
            }
        }
    }

    /**
     * Called from every completion and failure path; the index check in startUploadAt ends the
     * batch.
     */
    protected void uploadNext() {
        startUploadAt(currentIndex + 1);
    }

    /**
     * Sends one file as the multipart field files, after the same missing-file and offline check
     * as uploadWithService.
     */
    protected void uploadRetro(final UploadItem item, String uploadPath, final String videoId) {
        if (!item.getFile().exists() || !AppUtils.isNetworkConnected(findActivity())) {
            item.uploaded = false;
            uploadNext();
        } else {

            File[] files = new File[]{item.getFile()};
            // The final argument passes the session id only for server uploads; signed-path
            // uploads get null.
            new FileUploader().upload(uploadPath, "files", files, new FileUploader.UploadCallback() {
                @Override
                public void onProgress(int percent, int totalFiles, int currentFile) {
                    Log.d("Upload progress", String.valueOf(percent) + "%");
                    notifyProgress(item, percent, 100);
                }

                @Override
                public void onError(Throwable ex) {
                    String errorMessage = ex.getLocalizedMessage();
                    // Sent to the server even when loggingEnabled is false.
                    sendLogToServer("UploadFileFlow.uploadRetro onError f:" + item.getUploadId() + " error:'" + errorMessage + "' uploadPath:" + uploadPath);
                    item.uploaded = false;
                    uploadNext();
                }

                @Override
                public void onComplete(String[] urls) {
                    item.uploaded = true;
                    uploadNext();
                    // Status value 1 is reported only for signed-path uploads that received a
                    // videoId.
                    if ((videoId != null) && (target == UploadTarget.TOSIGNEDPATH)) {
                       FizzConnectionManager.getInstance().sendUploadStatus(videoId, 1, "", null);
                    }
                }
            }, (target == UploadTarget.TOSIGNEDPATH) ? null : FizzConnectionManager.getInstance().getCurrentSessionId() );
        }
    }

    /**
     * Chooses whether uploadRetro attaches the session id.
     */
    public enum UploadTarget {
        TOSERVER,
        TOSIGNEDPATH
    }

    /**
     * One queued file; uploaded starts false and is set by whichever path finishes the item.
     */
    public static class UploadItem {
        File file;
        Long uploadId;
        Long startTime;
        public boolean uploaded;
        boolean image;

        public UploadItem(long uploadId, File file, boolean image) {
            this.uploadId = Long.valueOf(uploadId);
            this.file = file;
            this.image = image;
            // Creation time in milliseconds, fixed when the batch is built.
            this.startTime = Long.valueOf(System.currentTimeMillis());
        }

        public File getFile() {
            return this.file;
        }

        public Long getUploadId() {
            return this.uploadId;
        }

        public boolean isImage() {
            return this.image;
        }

        public Long getStartTime() {
            return this.startTime;
        }
    }


    /**
     * Parsed from the style field of the signed-path reply.
     */
    public enum UploadStyle {
        SERVICE,
        APACHE,
        RETRO
    }

    /**
     * Each callback arrives on the UI thread via runOnUiThread; indexes are zero-based.
     */
    public interface UploadListener {
        void onProgress(int currentIndex, int uploadCount, UploadItem uploadItem, long bytesUploaded, long fileSize);
        void onStart(int currentIndex, int uploadCount, UploadItem uploadItem);
        void onCompleted(int successfulUploads, int failedUploads);
    }

}
