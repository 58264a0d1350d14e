/*
 * Exercises the native modules that the React Native screens call into. VFNavigation's gotoScreen
 * and back route a screen name to a React screen fragment with props, to a native fragment, or to
 * an activity started with extras. VFApi exposes constants, saves logins and forwards upload
 * settings and events. Each test starts the app and calls a module method the way JS would, with
 * JavaOnlyMap and JavaOnlyArray arguments. It then checks the shown fragment, the intents recorded
 * by the shadow activity, the server store, or the events kept by the recording device event
 * emitter. Private helpers at the end fetch the module and the emitter, answer permission requests
 * and poll for activities started for result.
 */
package com.torvivo.fizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.main.fragment.FizzFragment;
import com.torvivo.fizz.ui.activity.DownloadActivity;
import com.torvivo.fizz.ui.activity.SampleActivity;
import com.torvivo.fizz.ui.activity.VideoPlayerActivity;
import com.torvivo.fizz.ui.react.ReactScreenFragment;
import com.torvivo.fizz.ui.react.VFApi;
import com.torvivo.fizz.ui.react.VFMyFizz;
import com.torvivo.fizz.ui.react.VFNavigation;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.fragments.InviteDetailFragment;
import app.media.UploadFileFlow;
import app.share.PreferenceStore;
import fragments.VideoRecordFragment;
import go.FizzContract;
import io.intercom.android.sdk.Intercom;
import server.Store;

public class ReactBridgeTest extends AppTest {

    @Test
    public void gotoScreenSwitchesBetweenReactScreens() {
        startApp();
        VFNavigation navigation = reactContext().getNativeModule(VFNavigation.class);

        // Numbers from JS arrive as doubles, so the fizz id is passed as 7.0 and read back with
        // getDouble; sessionId is not passed, so the app must add it to the props.
        navigation.gotoScreen("ThanksGreeting", JavaOnlyMap.of("fizzId", 7.0));
        waitFor(() -> "ThanksGreeting".equals(shownModule()));
        assertEquals(7.0, props().getDouble("fizzId"), 0);
        assertEquals(FizzConnectionManager.getCurrentSessionId(), props().getString("sessionId"));
        // Each screen change is also recorded as an Intercom event named after the module.
        assertTrue(Intercom.client().events.contains("Android App: ThanksGreeting"));

        navigation.gotoScreen("MainTabs", JavaOnlyMap.of("showCreate", true));
        // The showCreate argument reaches the props under another key, forceCreate, so the wait
        // looks for that key and not the one passed.
        waitFor(() -> "MainTabs".equals(shownModule()) && props().containsKey("forceCreate"));

        navigation.gotoScreen("Welcome", new JavaOnlyMap());
        waitFor(() -> "Welcome".equals(shownModule()));
        // Going to Welcome leaves no back stack entries, so back cannot return to the earlier
        // screens.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void backStackTellsReactScreensWhetherTheyShow() {
        startApp();
        // The first screen after startup is the main tabs React fragment; the reference is kept so
        // its props can still be read once another screen covers it.
        ReactScreenFragment tabs = (ReactScreenFragment) shown();
        reactContext().getNativeModule(VFNavigation.class).gotoScreen("ManageFizz", JavaOnlyMap.of("fizzId", 3.0));
        waitFor(() -> "ManageFizz".equals(shownModule()));
        // isShowing is a prop the app keeps in step with the back stack: false once ManageFizz is
        // pushed over the tabs, and true again after back pops it.
        assertFalse(tabs.getProperties().getBoolean("isShowing"));

        activity.onBackPressed();
        waitFor(() -> "MainTabs".equals(shownModule()));
        assertTrue(props().getBoolean("isShowing"));
    }

    @Test
    public void apiConstantsAndSavedLoginReachTheApp() {
        startApp();
        VFApi api = reactContext().getNativeModule(VFApi.class);
        // getConstants is the map handed to JS: the server host, the device id and the session id
        // current at the time of the call.
        Map<String, Object> constants = api.getConstants();
        assertEquals(server.baseUrl(), constants.get("host"));
        assertEquals(DEVICE_ID, constants.get("deviceId"));
        assertEquals(FizzConnectionManager.getCurrentSessionId(), constants.get("sessionId"));

        // hasFizzes is sent as JS would send it but is not checked; the email, the session and the
        // logged-in flag are.
        api.saveLoginWithEmailCredentials(JavaOnlyMap.of("email", "ada@example.com", "password", "secret1", "sessionId", "s-1", "hasFizzes", true));
        assertEquals("ada@example.com", PreferenceStore.getLoginCredentials(RuntimeEnvironment.getApplication()).first);
        assertEquals("s-1", FizzConnectionManager.getCurrentSessionId());
        assertTrue(FizzConnectionManager.getInstance().getLoggedIn());
        // The emitter is the recording variant, which keeps every emit as a name and payload pair;
        // the newest pair must be SessionChange with the new session id.
        DeviceEventManagerModule.RecordingEventEmitter events = (DeviceEventManagerModule.RecordingEventEmitter)
                reactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        WritableMap change = (WritableMap) events.events.get(events.events.size() - 1).second;
        assertEquals("SessionChange", events.events.get(events.events.size() - 1).first);
        assertEquals("s-1", change.getString("sessionId"));
    }

    @Test
    public void shareNowOpensTheChooserWithADownloadEntry() {
        startApp();
        // ShareNow opens no React screen; it starts a chooser for result, and the string id "9"
        // becomes the long extra fizz_id on the download entry.
        reactContext().getNativeModule(VFNavigation.class).gotoScreen("ShareNow", JavaOnlyMap.of("video", "https://cdn.example/v/clip.mp4",
                "shareUrl", "https://www.greetingapp.example/s/9", "name", "Ada", "invite_code", "AB12", "id", "9"));
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(908, chooser.requestCode);
        // The first initial intent in the chooser is the app's own download entry, carrying the
        // video URL as EXTRA_TEXT.
        Intent download = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(DownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("https://cdn.example/v/clip.mp4", download.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(9L, download.getLongExtra("fizz_id", -1));
    }

    @Test
    public void myFizzCreateCommandListsTheSavedFizzesInItsView() {
        startApp();
        // Takes the first view manager of the React instance as VFMyFizz, so the test depends on
        // that manager being registered first; the view is added to the shown fragment's view like
        // a view JS would create.
        VFMyFizz manager = (VFMyFizz) ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager().getViewManagers().get(0);
        View view = manager.createViewInstance(new ThemedReactContext(reactContext(), activity));
        ((ViewGroup) shown().getView()).addView(view);

        // The create command with no arguments hosts a FizzFragment in my_fizz_fragment_for_react;
        // with no fizzes saved, its list has no rows.
        manager.receiveCommand(view, manager.getCommandsMap().get("create"), null);
        waitFor(() -> myFizz() instanceof FizzFragment);
        FizzFragment empty = (FizzFragment) myFizz();
        assertEquals(0, empty.getListView().getCount());

        // two fizzes saved the provider's way; the list follows their sort, not their order here
        ArrayList<ContentValues> fizzes = new ArrayList<>();
        // The loop gives CD34 fizz_id 1 and sort 2, and AB12 fizz_id 2 and sort 1, so a list
        // ordered by ascending sort shows AB12 first even though it was saved second.
        for (String code : new String[]{"CD34", "AB12"}) {
            ContentValues fizz = new ContentValues();
            fizz.put("fizz_id", fizzes.size() + 1);
            fizz.put("invite_code", code);
            fizz.put("sort", 2 - fizzes.size());
            fizzes.add(fizz);
        }
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("fizz", fizzes);
        // Saving goes through the content provider's call method, with the list under the key
        // "fizz"; sending create again puts in a new fragment, which is why the wait looks for an
        // instance other than the empty one.
        activity.getContentResolver().call(FizzContract.CONTENT_URI, FizzContract.ACTION_SAVE_FIZZ, null, extras);
        manager.receiveCommand(view, manager.getCommandsMap().get("create"), null);
        waitFor(() -> myFizz() != empty);
        ListView list = ((FizzFragment) myFizz()).getListView();
        // Each row is read as a TextView holding the invite code, so the rows must be single
        // TextViews.
        assertEquals("AB12", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("CD34", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals(2, list.getCount());
    }

    @Test
    public void gotoScreenOpensTheScreensMainActivityHostsAndBackReturns() {
        startApp();
        // The fizz id may come as the string "5" and is still read as the long 5; likewise the
        // double 8.0 for CreateFizz becomes 8L.
        navigation().gotoScreen("EditFizz", JavaOnlyMap.of("fizzId", "5"));
        waitFor(() -> "EditFizz".equals(shownModule()));
        assertEquals(5L, props().getLong("fizzId"));

        navigation().gotoScreen("CreateFizz", JavaOnlyMap.of("themeAnimationId", 8.0));
        waitFor(() -> "CreateFizz".equals(shownModule()));
        assertEquals(8L, props().getLong("themeAnimationId"));

        navigation().gotoScreen("Theme", JavaOnlyMap.of("themeId", 4.0));
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Theme opens no React module; the check is on the name of the newest back stack entry,
        // f_animations.
        waitFor(() -> "f_animations".equals(fragments.getBackStackEntryAt(fragments.getBackStackEntryCount() - 1).getName()));

        navigation().gotoScreen("InviteOthers", JavaOnlyMap.of("fizzId", 6.0, "isEdit", true));
        waitFor(() -> shown() instanceof InviteDetailFragment);
        // InviteOthers opens a native fragment whose arguments carry the id as the long fizz_id.
        assertEquals(6L, shown().getArguments().getLong("fizz_id"));

        // back lands on CreateFizz, the last React screen opened before the native ones.
        navigation().back();
        waitFor(() -> "CreateFizz".equals(shownModule()));
    }

    @Test
    public void inviteCodeScreenSignsTheDeviceInWithoutASession() {
        startApp();
        // Clearing the session first makes InviteCodeReact sign in; the wait needs both the screen
        // and a new session id, and the server must map that session to the user with DEVICE_ID.
        FizzConnectionManager.setSessionId(null);
        navigation().gotoScreen("InviteCodeReact", JavaOnlyMap.of("code", "AB12"));
        waitFor(() -> "InviteCodeReact".equals(shownModule()) && FizzConnectionManager.getCurrentSessionId() != null);
        assertEquals(server.store.userByDeviceId(DEVICE_ID), server.store.userForSession(FizzConnectionManager.getCurrentSessionId()));
    }

    @Test
    public void videosOpenThePlayerAndDownloadsComeBackToMainActivity() {
        // This testId selects the download path that starts DownloadActivity for result and gets
        // the download back.
        server.store.config.addProperty("testId", "--download_v2--");
        startApp();
        // ActorVideos takes maps with a video key while VideoPlayer takes plain strings, yet both
        // reach VideoPlayerActivity as the same video_list string list.
        navigation().gotoScreen("ActorVideos", JavaOnlyMap.of("actor_videos",
                JavaOnlyArray.of(JavaOnlyMap.of("video", "https://cdn.example/a.mp4"), JavaOnlyMap.of("video", "https://cdn.example/b.mp4"))));
        ShadowActivity.IntentForResult actors = startedForResult();
        assertEquals(900, actors.requestCode);
        assertEquals(VideoPlayerActivity.class.getName(), actors.intent.getComponent().getClassName());
        assertEquals(Arrays.asList("https://cdn.example/a.mp4", "https://cdn.example/b.mp4"), actors.intent.getStringArrayListExtra("video_list"));
        navigation().gotoScreen("VideoPlayer", JavaOnlyMap.of("videos", JavaOnlyArray.of("https://cdn.example/c.mp4")));
        assertEquals(Arrays.asList("https://cdn.example/c.mp4"), startedForResult().intent.getStringArrayListExtra("video_list"));

        // the v2 downloader hands the download back to the screen that started it
        navigation().gotoScreen("download", JavaOnlyMap.of("url", "https://cdn.example/v/clip.mp4", "fizzId", 9.0));
        ShadowActivity.IntentForResult download = startedForResult();
        assertEquals(9L, download.intent.getLongExtra("fizz_id", -1));
        // The download activity is built from the same intent, and its result code and result
        // intent are fed back into the main activity as if it had finished; only after that does
        // the download manager hold a request.
        DownloadActivity downloader = Robolectric.buildActivity(DownloadActivity.class, download.intent).create().get();
        shadowOf(activity).receiveResult(download.intent, shadowOf(downloader).getResultCode(), shadowOf(downloader).getResultIntent());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request, for the clip URL, shows the returned result was acted on once.
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(Uri.parse("https://cdn.example/v/clip.mp4"), shadowOf(shadowOf(manager).getRequest(0)).getUri());
    }

    @Test
    public void recordingOpensTheOldCameraAfterPermissionsOrStartsTheLensRecorder() {
        startApp();
        // With useOldCamera and isProducer set, the screen first asks for permissions under
        // request code 908, and only the granted answer opens VideoRecordFragment with fizz_id 12.
        navigation().gotoScreen("RecordVideoNative", JavaOnlyMap.of("fizzId", 12.0, "isProducer", true, "useOldCamera", true));
        grantRequested(908);
        waitFor(() -> shown() instanceof VideoRecordFragment);
        assertEquals(12L, shown().getArguments().getLong("fizz_id"));

        // Without useOldCamera the values go to SampleActivity as extras; the double lensCount 3.0
        // arrives as the int 3 and fizzId as a long.
        navigation().gotoScreen("RecordVideoNative", JavaOnlyMap.of("fizzId", 12.0, "isProducer", false, "lensCount", 3.0, "lensGroups", "group-a"));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent lens = shadowOf(activity).getNextStartedActivity();
        assertEquals(SampleActivity.class.getName(), lens.getComponent().getClassName());
        assertEquals(12L, lens.getLongExtra("fizz_id", -1));
        assertFalse(lens.getBooleanExtra("isProducer", true));
        assertEquals(3, lens.getIntExtra("lensCount", 0));
        assertEquals("group-a", lens.getStringExtra("lensGroups"));
        // with no API token in the manifest the lens session can't be had, and the screen says so
        SampleActivity recorder = Robolectric.buildActivity(SampleActivity.class, lens).setup().get();
        TextView error = recorder.findViewById(R.id.snap_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(error.getText().toString().startsWith("CameraKit API token is missing"));
    }

    @Test
    public void uploadScreensStartTheUploadFlowAfterTheStoragePermission() {
        // This testId makes the upload flow post its log lines to the server, which is the only
        // output this test looks at.
        server.store.config.addProperty("testId", "--log_upload--");
        startApp();
        // the photo is not there, so nothing goes out; the flow's log shows what it started with
        String photo = new File(activity.getFilesDir(), "photo.jpg").getPath();
        navigation().gotoScreen("UploadPhotosNative", JavaOnlyMap.of("type", "photos", "fizzId", "12",
                "uploadItems", JavaOnlyArray.of(JavaOnlyMap.of("node", JavaOnlyMap.of("image", JavaOnlyMap.of("uri", photo))))));
        // The screen asks for storage under request code 906; once granted, the flow logs its
        // start and its copy step for fizz 12, and logged compares whole messages, so these
        // strings must match the flow's text exactly.
        grantRequested(906);
        waitFor(() -> logged("UploadFileFlow f:12 isImage:Ycount:1 New REACT UPLOAD") && logged("UploadFileFlow f:12 Copy Done 0"));
    }

    @Test
    public void liveChatOpensTheMessengerAndSubscriptionTheStore() {
        startApp();
        // LiveChat registers the user id with Intercom, stores the dashboard URL in the custom
        // attribute dashboard_link and shows the messenger; the checks read the fields of
        // Intercom.client().
        navigation().gotoScreen("LiveChat", JavaOnlyMap.of("userId", "u-7", "userEmail", "ada@example.com", "userDashboardUrl", "https://dash.example/u-7"));
        assertEquals("u-7", Intercom.client().user.userId);
        assertEquals("https://dash.example/u-7", Intercom.client().attributes.customAttributes.get("dashboard_link"));
        assertTrue(Intercom.client().messengerShown);

        // subscription starts an activity whose data is the store's subscriptions page.
        navigation().gotoScreen("subscription", new JavaOnlyMap());
        assertEquals(Uri.parse("https://play.google.com/store/account/subscriptions"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void facebookLoginIsWhatTheNextStartSignsInWith() {
        // The server user holds the same Facebook id and token that the login saves, so a later
        // start can sign in with them.
        Store.User user = server.store.newUser();
        user.facebookId = "fb-42";
        user.facebookToken = "token-42";
        startApp();
        reactContext().getNativeModule(VFApi.class).saveLoginWithFaceBookCredentials(JavaOnlyMap.of("email", "ada@example.com",
                "facebookAuthToken", "token-42", "facebookId", "fb-42", "sessionId", "s-fb", "hasFizzes", false));
        assertEquals("SessionChange", events().events.get(events().events.size() - 1).first);

        // The second start uses the saved Facebook credentials, and the session it gets must
        // belong to the user above.
        startApp();
        assertEquals(user, server.store.userForSession(FizzConnectionManager.getCurrentSessionId()));
    }

    @Test
    public void uploadSettingsAndEventsReachTheScript() {
        startApp();
        // saveUploadConfigDetails and the upload callbacks are static, called on the class; the
        // flag ends up in the static field hasToShowAdInUpload.
        VFApi.saveUploadConfigDetails(JavaOnlyMap.of("hasToShowAd", true));
        assertTrue(VFApi.hasToShowAdInUpload);

        UploadFileFlow.UploadItem photo = new UploadFileFlow.UploadItem(12, new File("photo0.jpg"), true);
        VFApi.onUploadStart(1, 2, photo);
        VFApi.onUploadProgress(1, 2, photo, 40);
        // With these arguments the completed call reports failure, and the progress of 40 arrives
        // as a double.
        VFApi.onUploadCompleted(1, 1);
        // Only the last three events are examined, so events from startup do not matter, but
        // nothing else may be emitted between these calls.
        List<Pair<String, Object>> sent = events().events.subList(events().events.size() - 3, events().events.size());
        assertEquals("uploadStart", sent.get(0).first);
        assertEquals(2, ((WritableMap) sent.get(0).second).getInt("index"));
        assertEquals("uploadProgress", sent.get(1).first);
        assertEquals(40.0, ((WritableMap) sent.get(1).second).getDouble("progress"), 0);
        assertEquals("uploadsDone", sent.get(2).first);
        assertEquals("failure", ((WritableMap) sent.get(2).second).getString("uploadStatus"));
    }

    private Fragment myFizz() {
        // The fragment hosted by the VFMyFizz view sits in the container
        // my_fizz_fragment_for_react.
        return activity.getSupportFragmentManager().findFragmentById(R.id.my_fizz_fragment_for_react);
    }

    private VFNavigation navigation() {
        return reactContext().getNativeModule(VFNavigation.class);
    }

    private DeviceEventManagerModule.RecordingEventEmitter events() {
        return (DeviceEventManagerModule.RecordingEventEmitter) reactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
    }

    /** Answers the permission request the screen made, granting all of it. */
    private void grantRequested(int requestCode) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Asserting the request code first makes a test fail at an unexpected prompt instead of
        // answering it.
        assertEquals(requestCode, request.requestCode);
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array holds zeros, the value of PERMISSION_GRANTED, so every requested
        // permission is reported granted; the application shadow is granted them as well, so later
        // permission checks agree.
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(requestCode, request.requestedPermissions, granted);
    }

    private ShadowActivity.IntentForResult startedForResult() {
        // Polls until an activity has been started for result, then takes it off the queue, so
        // each call returns the next one in order.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private boolean logged(String message) {
        // Looks through every client log on the server for a message equal to the whole string.
        return server.store.clientLogs.stream().anyMatch(log -> message.equals(log.get("message").getAsString()));
    }
}
