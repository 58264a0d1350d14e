/*
 * Drives the running app's account screens against the local BackendServer from AppTest: creating
 * an account, a taken email, when the submit button is enabled, password reset and logging out.
 * Each test seeds users straight into server.store, moves between screens with
 * activity.switchFragment and a FragmentId ordinal, types into the shown fragment's EditText views
 * and clicks. Server replies arrive on other threads, so every check after a click goes through
 * waitFor. Assertions then read both sides: PreferenceStore and FizzConnectionManager in the app,
 * and the user and session tables in server.store.
 */
package com.torvivo.fizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.ui.react.VFApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.fragments.ForgotPasswordFragment;
import app.fragments.SignInFragment;
import app.share.MediaConfig.FragmentId;
import app.share.PreferenceStore;
import server.Store;

public class AccountsTest extends AppTest {

    private Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private Store.User user(String email, String password) {
        // newUser already places the user in the server store and the fields are set on that same
        // object, which is why a later reset can be seen through user.password.
        Store.User user = server.store.newUser();
        user.email = email;
        user.password = password;
        return user;
    }

    /** From the tabs, a recording leads to the create-account form over one more screen. */
    private SignInFragment openCreateAccount() {
        startApp();
        Bundle screen = new Bundle();
        screen.putString("moduleName", "ThanksGreeting");
        // The React screen is shown and awaited before the second switch, so the create-account
        // form is opened on top of it rather than straight from the tabs.
        activity.switchFragment(FragmentId.REACT_FRAGMENT_ID.ordinal(), screen);
        waitFor(() -> "ThanksGreeting".equals(shownModule()));
        activity.switchFragment(FragmentId.CREATE_ACCOUNT_FRAGMENT_ID.ordinal(), null);
        waitFor(() -> shown() instanceof SignInFragment);
        // The cast cannot fail here: waitFor asserts that the shown fragment is a SignInFragment
        // before it returns.
        return (SignInFragment) shown();
    }

    /**
     * Looks the view up in whatever fragment is shown now, so it must only be called after the
     * intended screen has been awaited.
     */
    private void fill(int id, String text) {
        ((EditText) shown().getView().findViewById(id)).setText(text);
    }

    private AlertDialog awaitDialog() {
        // Polls until some dialog has been shown, then returns the newest one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void createAccountStoresSessionAndShowsTabs() {
        openCreateAccount();
        fill(R.id.sign_in_email, "ada@example.com");
        fill(R.id.sign_in_password, "secret1");
        shown().getView().findViewById(R.id.sign_in_button).performClick();

        // Success shows as the MainTabs React module, not as a native screen.
        waitFor(() -> "MainTabs".equals(shownModule()));
        // The stored credentials are a pair whose first element is the email.
        assertEquals("ada@example.com", PreferenceStore.getLoginCredentials(app()).first);
        // The session id the app stored must map on the server to the same user the form just
        // created.
        assertEquals(server.store.userByEmail("ada@example.com"), server.store.userForSession(PreferenceStore.getSessionId(app())));
    }

    @Test
    public void takenEmailShowsTheServersErrors() {
        // The user exists before the app starts, so the server refuses the second registration
        // with this email.
        user("ada@example.com", "secret1");
        openCreateAccount();
        fill(R.id.sign_in_email, "ada@example.com");
        fill(R.id.sign_in_password, "other");
        shown().getView().findViewById(R.id.sign_in_button).performClick();

        AlertDialog dialog = awaitDialog();
        assertEquals("Could not create the account", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("ada@example.com is already registered"));
    }

    @Test
    public void formRefusesAnEmptyField() {
        openCreateAccount();
        Button submit = shown().getView().findViewById(R.id.sign_in_button);
        fill(R.id.sign_in_email, "ada@example.com");
        // With only the email filled the button stays disabled; it turns on once both fields have
        // text.
        assertFalse(submit.isEnabled());
        fill(R.id.sign_in_password, "secret1");
        assertTrue(submit.isEnabled());
        // Clearing one field disables it again, so the check follows every text change, not just
        // the first complete entry.
        fill(R.id.sign_in_email, "");
        assertFalse(submit.isEnabled());
    }

    @Test
    public void forgotPasswordResetsAndGoesBack() {
        Store.User user = user("ada@example.com", "secret1");
        startApp();
        activity.switchFragment(FragmentId.FORGOT_PASSWORD_FRAGMENT_ID.ordinal(), null);
        waitFor(() -> shown() instanceof ForgotPasswordFragment);
        fill(R.id.forgot_password_email, "ada@example.com");
        shown().getView().findViewById(R.id.forgot_password_button).performClick();

        AlertDialog dialog = awaitDialog();
        assertEquals("A new password has been sent to your email address", shadowOf(dialog).getMessage().toString());
        // The reset changed the password held on the server's user object.
        assertNotEquals("secret1", user.password);
        // Dismissing the confirmation with its neutral button leads back to the tabs.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> "MainTabs".equals(shownModule()));
    }

    @Test
    public void forgotPasswordOfUnknownEmailShowsError() {
        startApp();
        activity.switchFragment(FragmentId.FORGOT_PASSWORD_FRAGMENT_ID.ordinal(), null);
        waitFor(() -> shown() instanceof ForgotPasswordFragment);
        fill(R.id.forgot_password_email, "nobody@example.com");
        shown().getView().findViewById(R.id.forgot_password_button).performClick();

        assertEquals("Could not reset password.", shadowOf(awaitDialog()).getMessage().toString());
        // A failed reset keeps the forgot-password screen shown behind the dialog.
        assertTrue(shown() instanceof ForgotPasswordFragment);
    }

    @Test
    public void logOutEndsSessionClearsCredentialsAndShowsWelcome() {
        user("ada@example.com", "secret1");
        // Credentials are saved before the app starts, so start-up logs in with them; the next two
        // lines confirm the server has a session for this user.
        PreferenceStore.setLoginCredentials(app(), "ada@example.com", "secret1");
        startApp();
        String session = FizzConnectionManager.getCurrentSessionId();
        assertEquals("ada@example.com", server.store.userForSession(session).email);
        // The token is set after start-up, so only the log-out can remove it.
        PreferenceStore.setFacebookToken(app(), "token-current");

        VFApi.getInstance().logOut();
        // the log-out request ends with the session cleared; wait for that, not only for the screen
        waitFor(() -> FizzConnectionManager.getCurrentSessionId() == null && "Welcome".equals(shownModule()));
        assertNull(PreferenceStore.getLoginCredentials(app()).first);
        assertNull(PreferenceStore.getFacebookToken(app()));
        // The server no longer resolves the old session id, so log-out ended it there as well as
        // in the app.
        assertNull(server.store.userForSession(session));
    }
}
