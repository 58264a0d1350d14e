/*
 * Exercises the app's native media activities: video player, download, image preview, the device
 * image and video selectors, and share-later. Where the app itself launches an activity, the test
 * calls the VFNavigation native module in the running React context. It then takes the Intent
 * MainActivity started from Robolectric's shadow and builds the target activity from it, so the
 * extras follow the same path as a JS-side call. Server effects are read from server.media and
 * server.store inside synchronized(server.store) blocks. The selectors read a "media"
 * ContentProvider that deviceMedia registers for the test.
 */
package com.torvivo.fizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.google.gson.JsonObject;
import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.ui.activity.DownloadActivity;
import com.torvivo.fizz.ui.activity.ImageSelectorActivity;
import com.torvivo.fizz.ui.activity.PreviewImageActivity;
import com.torvivo.fizz.ui.activity.ShareLaterActivity;
import com.torvivo.fizz.ui.activity.VideoPlayerActivity;
import com.torvivo.fizz.ui.activity.VideoSelectorActivity;
import com.torvivo.fizz.ui.react.VFNavigation;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import server.MediaEndpoints;

public class MediaScreensTest extends AppTest {

    private VFNavigation navigation() {
        return reactContext().getNativeModule(VFNavigation.class);
    }

    private MediaEndpoints media() {
        return server.media;
    }

    /** The media controller's own next / previous button of the player's video view. */
    private View controllerButton(VideoView video, String name) {
        // VideoView keeps its controller in the private mMediaController field, reached by
        // reflection; the prev and next buttons are looked up by the framework's own "android"
        // ids.
        View controller = ReflectionHelpers.getField(video, "mMediaController");
        return controller.findViewById(Resources.getSystem().getIdentifier(name, "id", "android"));
    }

    private VideoPlayerActivity playerFromApp() {
        navigation().gotoScreen("VideoPlayer", JavaOnlyMap.of("videos", JavaOnlyArray.of("https://cdn.example/v/a.mp4", "https://cdn.example/v/b.mp4")));
        // The launch travels through the React bridge on another thread, so the test waits with
        // peek, which leaves the intent in place, and only then takes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The player is started for a result with request code 900.
        assertEquals(900, started.requestCode);
        return Robolectric.buildActivity(VideoPlayerActivity.class, started.intent).setup().get();
    }

    @Test
    public void videoPlayerPlaysItsListWithNextAndPreviousAndClosesAtTheEnd() {
        startApp();
        VideoPlayerActivity player = playerFromApp();
        VideoView video = player.findViewById(R.id.videoView);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals("https://cdn.example/v/a.mp4", shadow.getVideoURIString());

        // Calling the completion listener stands for the first video ending; the player moves on
        // to the second URL.
        shadow.getOnCompletionListener().onCompletion(null);
        assertEquals("https://cdn.example/v/b.mp4", shadow.getVideoURIString());
        controllerButton(video, "prev").performClick();
        assertEquals("https://cdn.example/v/a.mp4", shadow.getVideoURIString());
        controllerButton(video, "next").performClick();
        assertEquals("https://cdn.example/v/b.mp4", shadow.getVideoURIString());

        // Next on the last video finishes the player, and without fizz extras the result is
        // RESULT_CANCELED.
        controllerButton(video, "next").performClick();
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(player).getResultCode());
    }

    @Test
    public void videoPlayerOfAFizzReturnsItsDetailsAtTheEnd() {
        startApp();
        VideoPlayerActivity player = playerFromApp();
        // the fizz extras the player reads (the JS side's VideoPlayer call carries none)
        player.getIntent().putExtra("fizz_id", "12").putExtra("is_completed", true).putExtra("release_date", "2030-01-02 10:00:00");
        // A new player is built from the amended intent so the extras are already present when it
        // is set up.
        player = Robolectric.buildActivity(VideoPlayerActivity.class, player.getIntent()).setup().get();
        ShadowVideoView shadow = shadowOf((VideoView) player.findViewById(R.id.videoView));
        // Two completions: the first moves to the second video, the second ends the list.
        shadow.getOnCompletionListener().onCompletion(null);
        shadow.getOnCompletionListener().onCompletion(null);

        // With fizz extras the result code is 900, and the "12" string extra comes back as the
        // long id 12.
        assertEquals(900, shadowOf(player).getResultCode());
        Intent result = shadowOf(player).getResultIntent();
        assertEquals(12L, result.getLongExtra("id", -1));
        assertEquals("2030-01-02 10:00:00", result.getStringExtra("release_date"));
        // The player also sets the "update" flag in the "preferences" shared preferences.
        assertTrue(player.getSharedPreferences("preferences", 0).getBoolean("update", false));
    }

    private DownloadActivity downloadFromApp(double fizzId) {
        // fizzId is a double because numbers cross the React Native bridge as doubles.
        navigation().gotoScreen("download", JavaOnlyMap.of("url", "https://cdn.example/v/clip.mp4?sig=1", "fizzId", fizzId));
        // This screen uses a plain startActivity, so the started intent is read without a request
        // code.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(DownloadActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void downloadEnqueuesTheVideoAndCloses() {
        startApp();
        DownloadActivity download = downloadFromApp(9);
        // The activity enqueues during setup and finishes at once.
        assertTrue(download.isFinishing());
        DownloadManager manager = (DownloadManager) download.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id of the enqueued download sits in the private downloadId field, read by reflection
        // to find the request.
        DownloadManager.Request request = shadowOf(manager).getRequest(ReflectionHelpers.<Long>getField(download, "downloadId"));
        assertEquals(Uri.parse("https://cdn.example/v/clip.mp4?sig=1"), shadowOf(request).getUri());
        assertEquals("TorviVo Download", shadowOf(request).getTitle());
        // The file name comes from the URL path without its query, so the URL ending in clip.mp4
        // with a sig query becomes Movies/clip.mp4.
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Movies/clip.mp4"));
    }

    @Test
    public void downloadWithoutAFizzIdOnlyLogsToTheServer() {
        startApp();
        DownloadActivity download = downloadFromApp(-1);
        assertTrue(download.isFinishing());
        assertEquals(0, shadowOf((DownloadManager) download.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        // The server appends client logs on its own threads, so the check reads them under the
        // store lock.
        waitFor(() -> {
            synchronized (server.store) {
                return !server.store.clientLogs.isEmpty();
            }
        });
        assertEquals("DownloadActivity got -1 fizzId", server.store.clientLogs.get(0).get("message").getAsString());
    }

    @Test
    public void downloadWithoutAUrlClosesWithoutEnqueueing() {
        startApp();
        // The map has no "url" key, so the activity finishes without enqueueing anything.
        navigation().gotoScreen("download", JavaOnlyMap.of("fizzId", 9.0));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(download.isFinishing());
        assertEquals(0, shadowOf((DownloadManager) download.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void previewImageShowsTheDownloadedImage() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // a missing cache file decodes to nothing, as on a device
        startApp();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 6x4 PNG, so the width check below proves the bitmap shown was decoded from these
        // bytes.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        synchronized (server.store) {
            media().images.put("card.png", png.toByteArray());
        }

        Intent intent = new Intent(activity, PreviewImageActivity.class).putExtra("imageUrl", server.baseUrl() + "/media/card.png");
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, intent).setup().get();
        ImageView view = preview.findViewById(R.id.previewImageView);
        // Waits until the view holds a bitmap drawable with a bitmap, since the image is fetched
        // off the main thread.
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap() != null);
        assertEquals(6, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        // The progress bar is hidden once the image is shown.
        assertEquals(View.GONE, preview.findViewById(R.id.previewProgressBar).getVisibility());
        synchronized (server.store) {
            // The server recorded the session id sent with the image request, and it matches the
            // app's current session.
            assertEquals(FizzConnectionManager.getCurrentSessionId(), media().imageSessions.get(0));
        }
    }

    /** The device's media store, holding these files (videos end in .mp4). */
    private void deviceMedia(String... paths) {
        // Registered under the "media" authority, so the selectors' media-store queries reach this
        // provider.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // The cursor has the requested columns, and each row holds just the path, so the
                // selectors read a single column.
                MatrixCursor cursor = new MatrixCursor(projection);
                for (String path : paths) {
                    // The two booleans must agree: a path ending in .mp4 appears only for URIs
                    // whose path has "/video/", any other path only for the rest. So the image
                    // query below returns the two .jpg paths and the video query returns only the
                    // .mp4.
                    if (path.endsWith(".mp4") == uri.getPath().contains("/video/")) cursor.addRow(new Object[]{path});
                }
                return cursor;
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
    }

    private void pick(Activity selector, int position) {
        GridView grid = selector.findViewById(R.id.galleryImagesGridView);
        // A fresh item view comes from the adapter, and the position doubles as the item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void imageSelectorListsTheDevicePicturesAndReturnsTheChosenOnes() {
        deviceMedia("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg", "/sdcard/DCIM/c.mp4");
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class).setup().get();
        GridView grid = selector.findViewById(R.id.galleryImagesGridView);
        Button done = selector.findViewById(R.id.selectImagesBtn);
        assertEquals(2, grid.getAdapter().getCount());
        // The done button stays hidden until something is selected.
        assertEquals(View.GONE, done.getVisibility());

        // Position 1 is picked, then 0, then 1 again; the second tap on 1 deselects it, leaving
        // only the first image.
        pick(selector, 1);
        pick(selector, 0);
        pick(selector, 1);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        assertTrue(selector.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        // The chosen paths come back as one string in list form under "ImageArray", with the type
        // "image".
        assertEquals("[/sdcard/DCIM/a.jpg]", shadowOf(selector).getResultIntent().getStringExtra("ImageArray"));
        assertEquals("image", shadowOf(selector).getResultIntent().getStringExtra("type"));
    }

    @Test
    public void videoSelectorKeepsTheChoiceWhileOffline() {
        deviceMedia("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/c.mp4");
        VideoSelectorActivity selector = Robolectric.buildActivity(VideoSelectorActivity.class).setup().get();
        pick(selector, 0);
        ConnectivityManager connectivity = (ConnectivityManager) selector.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network is marked disconnected after the pick, so only the done tap meets the
        // offline state.
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        selector.findViewById(R.id.selectImagesBtn).performClick();
        // The selector stays open with an alert, and the choice is not lost.
        assertFalse(selector.isFinishing());
        assertEquals("No internet connection.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    private ShareLaterActivity shareLater() {
        // fizz_id is passed as a long, 12.
        Intent intent = new Intent(activity, ShareLaterActivity.class).putExtra("fizz_id", 12L);
        return Robolectric.buildActivity(ShareLaterActivity.class, intent).setup().get();
    }

    /** Enters the emails, then picks the date in the date dialog. */
    private void fill(ShareLaterActivity share, String emails, LocalDate date) {
        ((EditText) share.findViewById(R.id.share_fizz_email_edit_text)).setText(emails);
        // Tapping the date field shows a DialogFragment tagged "DatePickerDialog"; the looper must
        // idle before the fragment can be found by that tag.
        share.findViewById(R.id.share_fizz_date_edit_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) share.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        // DatePicker months count from 0 while LocalDate months count from 1, so a March date (3)
        // is set as 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again delivers the date-set callback that fills the date field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareLaterSendsTheRecipientsAndDateAndCloses() {
        startApp();
        ShareLaterActivity share = shareLater();
        // Three days ahead keeps the date in the future, which the server accepts.
        LocalDate date = LocalDate.now().plusDays(3);
        fill(share, "ben@example.com", date);
        // The field shows the date in ISO form, the same text LocalDate.toString gives.
        assertEquals(date.toString(), ((TextView) share.findViewById(R.id.share_fizz_date_edit_text)).getText().toString());

        share.findViewById(R.id.share_fizz_btn).performClick();
        waitFor(share::isFinishing);
        synchronized (server.store) {
            JsonObject sent = media().shares.get(0);
            assertEquals(12, sent.get("fizz").getAsLong());
            // The emails reach the server as a JSON array of strings.
            assertEquals("[\"ben@example.com\"]", sent.get("emails").toString());
            assertEquals(date.toString(), sent.get("date").getAsString());
        }

        // typed key by key: two addresses, the field cleared in one go, then three, a space after one comma
        share = shareLater();
        fill(share, "old@example.com", date);
        EditText email = share.findViewById(R.id.share_fizz_email_edit_text);
        for (String typed : new String[] {",", "zoe@example.com", ","}) {
            email.append(typed);
        }
        email.getText().clear();
        for (String typed : new String[] {"ann@example.com", ",", " ben@example.com", ",", "cy@example.com"}) {
            email.append(typed);
        }
        share.findViewById(R.id.share_fizz_btn).performClick();
        waitFor(share::isFinishing);
        synchronized (server.store) {
            assertEquals("[\"ann@example.com\",\"ben@example.com\",\"cy@example.com\"]", media().shares.get(1).get("emails").toString());
        }

        // a pasted list, a space after the comma
        share = shareLater();
        // The space after the comma is dropped, leaving two clean addresses.
        fill(share, "ann@example.com, ben@example.com", date);
        share.findViewById(R.id.share_fizz_btn).performClick();
        waitFor(share::isFinishing);
        synchronized (server.store) {
            assertEquals("[\"ann@example.com\",\"ben@example.com\"]", media().shares.get(2).get("emails").toString());
        }
    }

    @Test
    public void shareLaterShowsWhyNothingWasShared() {
        startApp();
        ShareLaterActivity share = shareLater();
        // An address without a domain fails the app's own check, which shows the email_error toast
        // before any request is sent.
        fill(share, "ben@", LocalDate.now().plusDays(3));
        share.findViewById(R.id.share_fizz_btn).performClick();
        assertEquals(share.getString(R.string.email_error), ShadowToast.getTextOfLatestToast());

        // the server refuses a date in the past
        fill(share, "ben@example.com", LocalDate.now().minusDays(1));
        share.findViewById(R.id.share_fizz_btn).performClick();
        waitFor(() -> "Could not share fizz.".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // After the refusal the activity stays open and shows the alert.
        assertFalse(share.isFinishing());
        synchronized (server.store) {
            // Neither attempt recorded a share on the server.
            assertTrue(media().shares.isEmpty());
        }
    }
}
