/*
 * Checks MainActivity's start-up paths against the backend store that AppTest provides. Each test
 * first seeds server.store and/or the app's stored preferences, then starts the activity. It waits
 * until the expected screen module is shown and then checks the signed-in user, the screen's
 * properties or the stored config. The cases are device sign-in, stored email login with a right
 * and a wrong password, a refused Facebook token, two forms of invite link, and the config ETag
 * cache. All shared state lives in the app's preferences and in server.store, so each test sets up
 * what it relies on before starting.
 */
package com.torvivo.fizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.torvivo.fizz.ui.activity.MainActivity;
import com.torvivo.fizz.ui.react.ReactScreenFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.fragments.LoadingFragment;
import app.share.PreferenceStore;
import server.Store;

public class StartupTest extends AppTest {

    /**
     * The Robolectric application, used as the context for every PreferenceStore read and write in
     * these tests.
     */
    private Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void startShowsLoadingThenSignsInByDeviceAndShowsMainTabs() {
        // Only create() runs here, so the loading screen can be seen before start and resume let
        // start-up go on.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        activity = controller.get();
        assertTrue(activity.getApplication() instanceof TorviVoApp);
        // idle runs what create() posted to the main looper, so the loading fragment is in place
        // before shown() is asked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof LoadingFragment);

        // The rest of the lifecycle lets start-up proceed; the test then waits until the MainTabs
        // module is the one shown.
        controller.start().resume().visible();
        waitFor(() -> "MainTabs".equals(shownModule()));
        // a device without stored credentials signs in by device id; it has no fizzes yet
        assertTrue(props().containsKey("forceCreate"));
        // Device sign-in is proved by the session id in the screen's properties, which belongs to
        // the user that the store keeps for DEVICE_ID.
        assertEquals(server.store.userByDeviceId(DEVICE_ID), server.store.userForSession(props().getString("sessionId")));
        assertEquals("Enter code", PreferenceStore.getPreference("inviteText", app()));
    }

    @Test
    public void storedEmailLoginWithFizzesShowsMyFizz() {
        // The stored credentials match this user, and hasFizzes = true is what should give
        // forceMyFizz here rather than forceCreate.
        Store.User user = server.store.newUser();
        user.email = "ada@example.com";
        user.password = "secret1";
        user.hasFizzes = true;
        PreferenceStore.setLoginCredentials(app(), "ada@example.com", "secret1");

        startApp();
        assertEquals("MainTabs", shownModule());
        assertTrue(props().containsKey("forceMyFizz"));
        assertEquals(user, server.store.userForSession(PreferenceStore.getSessionId(app())));
    }

    @Test
    public void wrongStoredPasswordShowsWelcome() {
        Store.User user = server.store.newUser();
        user.email = "ada@example.com";
        user.password = "secret1";
        // The stored password differs from the server's, so the login is refused and start-up ends
        // on the Welcome screen instead of MainTabs.
        PreferenceStore.setLoginCredentials(app(), "ada@example.com", "old-password");

        startApp();
        assertEquals("Welcome", shownModule());
    }

    @Test
    public void rejectedFacebookLoginShowsLoginErrorThenWelcome() {
        Store.User user = server.store.newUser();
        user.facebookId = "fb-42";
        user.facebookToken = "token-current";
        // The Facebook id matches the server user but the token does not, so the server refuses
        // it. The app shows a Login Error dialog, and pressing its neutral button leads on to
        // Welcome.
        PreferenceStore.setFacebookUserId(app(), "fb-42");
        PreferenceStore.setFacebookToken(app(), "token-expired");

        // setup() runs the whole lifecycle at once, so the dialog can appear without further
        // lifecycle steps.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Login Error", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> "Welcome".equals(shownModule()));
    }

    @Test
    public void deepLinkOpensItsScreen() {
        // The web form of the invite link: the segment after /in/ (AB12 here) should end up as the
        // "code" property of the InviteSendReact screen.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.greetingapp.example/in/AB12/"));
        activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        waitFor(() -> "InviteSendReact".equals(shownModule()));
        assertEquals("AB12", ((ReactScreenFragment) shown()).getProperties().getString("code"));
    }

    @Test
    public void codeLinkOpensItsScreenOnceStartedUp() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("fizz://code/AB12"));
        activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        waitFor(() -> "InviteSendReact".equals(shownModule()));
        assertEquals("AB12", ((ReactScreenFragment) shown()).getProperties().getString("code"));
    }

    @Test
    public void unchangedConfigIsNotSentAgain() {
        // A marker in the server config; after the first start the app has stored the config
        // together with its ETag.
        server.store.config.addProperty("testId", "--first--");
        startApp();
        String etag = PreferenceStore.getEtag(app());
        assertTrue(PreferenceStore.containsTestId("--first--", app()));

        // a second start sends the ETag; 304 leaves the stored config as it is
        PreferenceStore.saveShareTexts(app(), "", "", "", "--kept--", "", "");
        // The local --kept-- value (passed as the fourth argument, the value containsTestId reads
        // in this test) marks the stored config. If the second start stored the server's body
        // again, --first-- would replace it; if it sent a different ETag, the stored ETag would
        // change.
        startApp();
        assertEquals(etag, PreferenceStore.getEtag(app()));
        assertTrue(PreferenceStore.containsTestId("--kept--", app()));

        // a changed config has a new ETag and is stored
        server.store.config.addProperty("testId", "--second--");
        // Changing testId changes the server's config and so its ETag. The full reply is then
        // stored, and --second-- replaces --kept--.
        startApp();
        assertTrue(PreferenceStore.containsTestId("--second--", app()));
    }

}
