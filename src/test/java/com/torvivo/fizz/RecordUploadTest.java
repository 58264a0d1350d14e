/*
 * Drives VideoRecordFragment, the old-camera recorder, and the upload paths for clips and photos
 * through the app against the test server. Before each test, a back and a front camera are set up
 * and the connection manager's progress listener is cleared. openRecorder switches to the
 * recorder, optionally with storage stats; pause and resume cap its lifecycle; savedClip writes
 * CLIP to the recorder's clip file; choose clicks an option row by its label. Results are read
 * from the server's stored uploads, where awaitStored waits for the nth upload to have bytes, and
 * from named events taken from the recording device event emitter.
 */
package com.torvivo.fizz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.ui.react.VFNavigation;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import app.share.MediaConfig.FragmentId;
import fragments.VideoRecordFragment;
import server.UploadEndpoints.Upload;

/** The old-camera recorder and the uploads of clips and photos, against the backend stand-in. */
public class RecordUploadTest extends AppTest {
    /**
     * Fixed clip content; stored uploads are compared with it byte for byte.
     */
    private static final byte[] CLIP = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', (byte) 0xff, (byte) 0x80, 13, 10};

    @Before
    public void deviceWithTwoCameras() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 keeps the default facing value of a new CameraInfo, and camera 1 is made front
        // facing.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        // A new process: no upload has set a progress listener yet.
        FizzConnectionManager.getInstance().setProgressListener(null);
    }

    /** Opens the recorder for the fizz (0: none) with room for about 17 minutes of video. */
    private VideoRecordFragment openRecorder(long fizzId, boolean storage) {
        // Passing false registers no stats, which is how the storage warning test gets its
        // warning.
        if (storage) ShadowStatFs.registerStats(activity.getFilesDir(), 100000, 100000, 100000);
        Bundle args = new Bundle();
        // A fizz id of 0 means none, so the fizz_id key is left out of the arguments instead of
        // being set to 0.
        if (fizzId != 0) args.putLong("fizz_id", fizzId);
        activity.switchFragment(FragmentId.VIDEO_RECORD_FRAGMENT_ID.ordinal(), args);
        waitFor(() -> shown() instanceof VideoRecordFragment);
        return (VideoRecordFragment) shown();
    }

    /** The app leaves the recorder's screen (paused) or comes back to it. */
    private void pause(VideoRecordFragment recorder) {
        // Capping the fragment at STARTED runs its pause without removing it; commitNow applies
        // the change before returning.
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(recorder, Lifecycle.State.STARTED).commitNow();
    }

    private void resume(VideoRecordFragment recorder) {
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(recorder, Lifecycle.State.RESUMED).commitNow();
        waitFor(() -> true);
    }

    /** A clip recorded earlier: the recorder opens on its options. */
    private File savedClip() throws Exception {
        // myRecordVideo0.mp4 in the files dir is the same file the recorder records into, as the
        // first test asserts.
        File clip = new File(activity.getFilesDir(), "myRecordVideo0.mp4");
        Files.write(clip.toPath(), CLIP);
        return clip;
    }

    private <T extends View> T view(int id) {
        return shown().getView().findViewById(id);
    }

    private void choose(String option) {
        ListView options = view(R.id.optionsListView);
        // populateItems makes the list build its rows, so clickFirstItemContainingText can find
        // the option by its label.
        shadowOf(options).populateItems();
        shadowOf(options).clickFirstItemContainingText(option);
        waitFor(() -> true);
    }

    /** The events of that name sent to the JS side, oldest first. */
    private List<WritableMap> events(String name) {
        List<WritableMap> found = new ArrayList<>();
        // The cast relies on the emitter being the recording variant; payloads are kept in the
        // order they were emitted.
        for (Pair<String, Object> event : ((DeviceEventManagerModule.RecordingEventEmitter) reactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)).events) {
            if (event.first.equals(name)) found.add((WritableMap) event.second);
        }
        return found;
    }

    private WritableMap lastEvent(String name) {
        List<WritableMap> found = events(name);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private List<Upload> stored() {
        return server.store.uploads.stored;
    }

    private Upload awaitStored(int count) {
        waitFor(() -> {
            synchronized (server.store) {
                // The nth upload counts only once its bytes are set, so a record that exists but
                // has no bytes yet is not returned; count starts at 1.
                return stored().size() >= count && stored().get(count - 1).bytes != null;
            }
        });
        return stored().get(count - 1);
    }

    @Test
    public void recordsClipAfterCountdownThenPreviewsAndRecordsAgain() throws Exception {
        startApp();
        openRecorder(7, true);
        TextView countdown = view(R.id.countdownText);
        view(R.id.recordButton).performClick();
        assertEquals("3", countdown.getText().toString());
        waitFor(() -> "1".equals(countdown.getText().toString()));
        waitFor(() -> "00:00".equals(((TextView) view(R.id.timeText)).getText().toString()));
        // videoFile is a static field, read from the class, and after recording starts it points
        // at myRecordVideo0.mp4.
        assertEquals(new File(activity.getFilesDir(), "myRecordVideo0.mp4"), VideoRecordFragment.videoFile);
        Files.write(VideoRecordFragment.videoFile.toPath(), CLIP); // what the camera writes

        // A second click on record stops recording and shows the options list.
        view(R.id.recordButton).performClick();
        assertEquals(View.VISIBLE, view(R.id.optionsListView).getVisibility());
        choose("PREVIEW");
        assertTrue(((VideoRecordFragment) shown()).isPreviewing());
        // Back while previewing ends the preview but keeps both the clip and the recorder.
        activity.onBackPressed();
        assertFalse(((VideoRecordFragment) shown()).isPreviewing());
        assertTrue(VideoRecordFragment.videoFile.exists());

        // RECORD AGAIN deletes the clip and hides the options, ready for a new take.
        choose("RECORD AGAIN");
        assertFalse(VideoRecordFragment.videoFile.exists());
        assertEquals(View.GONE, view(R.id.optionsListView).getVisibility());
    }

    @Test
    public void cancelledCountdownDoesNotShortenTheNextOne() throws Exception {
        startApp();
        openRecorder(7, true);
        TextView countdown = view(R.id.countdownText);
        view(R.id.recordButton).performClick();
        // 650 ms of the first countdown pass before it is cancelled; after another 700 ms the new
        // countdown must still show 3, so time from the cancelled one is not carried over.
        Thread.sleep(650);
        view(R.id.recordButton).performClick(); // cancels
        view(R.id.recordButton).performClick(); // counts down again
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", countdown.getText().toString());
    }

    @Test
    public void cameraComesBackAfterAResultDeferredWhilePaused() {
        startApp();
        VideoRecordFragment recorder = openRecorder(7, true);
        pause(recorder);
        Bundle uploaded = new Bundle();
        uploaded.putString("status", "success");
        uploaded.putString("id", "5");
        uploaded.putInt("isLinked", 1);
        // The result is delivered while the recorder is paused; the resume, pause and resume that
        // follow must still leave the private camera field set, read by reflection.
        recorder.onResult(true, 400, uploaded);
        resume(recorder);
        pause(recorder);
        resume(recorder);
        assertNotNull(ReflectionHelpers.getField(recorder, "camera"));
    }

    @Test
    public void notEnoughStorageWarnsAndLeavesTheRecorder() {
        startApp();
        openRecorder(7, false);
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        // With no storage stats, opening the recorder shows the not_enough_storage dialog; its
        // neutral button takes the app away from the recorder.
        assertEquals(activity.getString(R.string.not_enough_storage), shadowOf(warning).getMessage().toString());
        warning.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        waitFor(() -> !(shown() instanceof VideoRecordFragment));
    }

    @Test
    public void clipUploadsAsMultipartToTheFizzAfterAskingForAPath() throws Exception {
        // addFizz returns the fizz as JSON, and its id is the fizz the upload must be stored
        // under.
        long fizzId = server.fizzes.addFizz("Grandma's 80th").get("id").getAsLong();
        startApp();
        File clip = savedClip();
        openRecorder(fizzId, true);
        choose("SEND AGAIN");

        Upload upload = awaitStored(1);
        assertEquals(fizzId, upload.fizzId);
        assertArrayEquals(CLIP, upload.bytes);
        // uploadsDone is awaited on its own because the stored bytes can arrive before the app's
        // final report; only then are the progress of 100 and the deleted local clip checked.
        waitFor(() -> lastEvent("uploadsDone") != null);
        assertEquals(1, stored().size());
        assertEquals("success", lastEvent("uploadsDone").getString("uploadStatus"));
        assertEquals(100, lastEvent("uploadProgress").getDouble("progress"), 0);
        assertFalse(clip.exists());
    }

    @Test
    public void retroClipGoesToTheSignedPathThenPhotosGoToTheClipEndpoint() throws Exception {
        // The retro style changes how the server answers uploads; the clip must still arrive whole
        // and reach status 1 before the photo is sent.
        server.store.uploads.style = "retro";
        long fizzId = server.fizzes.addFizz("Grandma's 80th").get("id").getAsLong();
        startApp();
        savedClip();
        openRecorder(fizzId, true);
        choose("SEND AGAIN");
        Upload clip = awaitStored(1);
        assertArrayEquals(CLIP, clip.bytes);
        waitFor(() -> clip.status == 1);

        File photo = new File(activity.getExternalCacheDir(), "beach.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0});
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JavaOnlyMap item = JavaOnlyMap.of("node", JavaOnlyMap.of("image", JavaOnlyMap.of("uri", "file://" + photo.getPath())));
        reactContext().getNativeModule(VFNavigation.class).gotoScreen("UploadPhotosNative",
                JavaOnlyMap.of("type", "photos", "fizzId", (double) fizzId, "uploadItems", JavaOnlyArray.of(item)));

        Upload stored = awaitStored(2);
        assertTrue(stored.image);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), stored.bytes);
        assertTrue(lastEvent("uploadStart").getBoolean("isImage"));
        // Two uploadsDone events: one from the clip and one from the photo.
        waitFor(() -> events("uploadsDone").size() == 2);
        assertEquals("success", lastEvent("uploadsDone").getString("uploadStatus"));
    }

    @Test
    public void photoGivenAsAPlainPathUploads() throws Exception {
        long fizzId = server.fizzes.addFizz("Grandma's 80th").get("id").getAsLong();
        startApp();
        File photo = new File(activity.getExternalCacheDir(), "beach.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0});
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JavaOnlyMap item = JavaOnlyMap.of("node", JavaOnlyMap.of("image", JavaOnlyMap.of("uri", photo.getPath())));
        reactContext().getNativeModule(VFNavigation.class).gotoScreen("UploadPhotosNative",
                JavaOnlyMap.of("type", "photos", "fizzId", (double) fizzId, "uploadItems", JavaOnlyArray.of(item)));

        assertArrayEquals(Files.readAllBytes(photo.toPath()), awaitStored(1).bytes);
    }

    @Test
    public void retryAddsAnActorUploadsDirectlyAndLinksTheVideo() throws Exception {
        // useDirectUpload in the server config switches the app to direct uploads, which the actor
        // and link checks below rely on.
        server.store.config.addProperty("useDirectUpload", true);
        long fizzId = server.fizzes.addFizz("Grandma's 80th").get("id").getAsLong();
        startApp();
        savedClip();
        VideoRecordFragment recorder = openRecorder(fizzId, true);
        choose("SEND AGAIN");
        awaitStored(1);

        // The manager reports a refused new actor: the recorder asks again, uploads the clip to
        // the fizz and links the unlinked video.
        recorder.onResult(false, 606, new Bundle());
        Upload video = awaitStored(2);
        // The retry added exactly one actor, and the second stored upload holds the same clip.
        assertEquals(1, server.store.uploads.actors);
        assertArrayEquals(CLIP, video.bytes);
        // linked can be set on the server record after the bytes are in, so it is polled rather
        // than asserted.
        waitFor(() -> video.linked);
    }

    @Test
    public void refusedUploadPathFallsBackToTheClipEndpointAndCountsAFailure() throws Exception {
        startApp();
        savedClip();
        // Fizz 7 is not created on the server in this test, so the upload path request is refused.
        openRecorder(7, true);
        choose("SEND AGAIN");

        waitFor(() -> lastEvent("uploadsDone") != null);
        // The fallback fails as well: one error is counted and nothing is stored.
        assertEquals(1, lastEvent("uploadsDone").getInt("uploadErrorCount"));
        assertTrue(stored().isEmpty());
        waitFor(() -> {
            synchronized (server.store) {
                return !server.store.clientLogs.isEmpty();
            }
        });
        // The first client log ends with the fallback path, base URL plus
        // /rest/item/7/clip?type=android for fizz 7.
        assertTrue(server.store.clientLogs.get(0).get("message").getAsString().endsWith("uploadPath:" + server.baseUrl() + "/rest/item/7/clip?type=android"));
    }
}
