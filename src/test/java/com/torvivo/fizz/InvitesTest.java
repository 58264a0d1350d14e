/*
 * Tests the invitation flow: entering a phone number on the invite screen, and the invite-detail
 * screen of a fizz. RecordingActivity subclasses MainActivity to note each switchFragment id and
 * Bundle, so a test can check where the app navigated even when that screen cannot be shown.
 * enterPhone builds that activity in place of startApp, waits past loading, opens phone entry,
 * types the number and taps next. openInviteDetail uses startApp and the normal MainActivity
 * instead. Fizzes and invitations are seeded through server.fizzes before the app asks for them.
 */
package com.torvivo.fizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.fragments.InviteDetailFragment;
import app.fragments.PhoneEntryFragment;
import app.share.MediaConfig.FragmentId;
import com.torvivo.fizz.ui.activity.MainActivity;
import model.Fizz;

public class InvitesTest extends AppTest {

    /** MainActivity that remembers the last screen switched to (some have no screen yet). */
    public static class RecordingActivity extends MainActivity {
        /**
         * -1 means no switch yet, since FragmentId ordinals start at 0.
         */
        int lastId = -1;
        Bundle lastArgs;

        @Override
        public void switchFragment(int fragmentId, Bundle args) {
            // Recorded before the call is passed on, so the fields hold the request whatever the
            // parent then does with it.
            lastId = fragmentId;
            lastArgs = args;
            super.switchFragment(fragmentId, args);
        }
    }

    private RecordingActivity enterPhone(String phone) {
        RecordingActivity host = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        // Stored in the inherited field so shown(), view() and the waits act on this activity.
        activity = host;
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f_loading") == null);
        activity.switchFragment(FragmentId.INVITE_FRAGMENT_ID.ordinal(), null);
        waitFor(() -> shown() instanceof PhoneEntryFragment);
        ((EditText) view(R.id.phoneInput)).setText(phone);
        view(R.id.nextButton).performClick();
        return host;
    }

    private View view(int id) {
        return shown().getView().findViewById(id);
    }

    @Test
    public void invitedPhoneGoesOnToRecordAMessage() {
        long fizzId = server.fizzes.addFizz("Grandma's 80th").get("id").getAsLong();
        // The invitation is stored as ten bare digits, while the test types the number with
        // spaces, so entry is expected to match the two forms.
        server.fizzes.invite(fizzId, "5551234567");

        RecordingActivity host = enterPhone("555 123 4567");
        waitFor(() -> host.lastId == FragmentId.RECORD_MESSAGE_FRAGMENT_ID.ordinal());
        // The app hands the next screen the matching fizzes as a parcelable list under
        // "fizz_details"; the first one is the seeded fizz.
        ArrayList<Fizz> invites = host.lastArgs.getParcelableArrayList("fizz_details");
        assertEquals(fizzId, invites.get(0).getId());
    }

    @Test
    public void phoneWithoutInvitationShowsTheAlert() {
        RecordingActivity host = enterPhone("5550000000");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(alert).getMessage().toString().contains("don't have an invitation"));
        // The alert's positive button leads to the sign-up screen.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> host.lastId == FragmentId.SIGNUP_FRAGMENT_ID.ordinal());
    }

    private void openInviteDetail(long fizzId) {
        startApp();
        Bundle args = new Bundle();
        args.putLong("fizz_id", fizzId);
        activity.switchFragment(FragmentId.INVITE_PARTICIPANTS_FRAGMENT_ID.ordinal(), args);
        // Waits for both the fragment and its loading layout to stop being visible, so the fizz
        // details have arrived before anything is read.
        waitFor(() -> shown() instanceof InviteDetailFragment && view(R.id.loadingLayout).getVisibility() != View.VISIBLE);
    }

    @Test
    public void inviteDetailShowsCodeAndSharesTheInvite() {
        JsonObject fizz = server.fizzes.addFizz("Grandma's 80th");
        openInviteDetail(fizz.get("id").getAsLong());
        // The title shows the fizz's invite_code and the web view loads its inviteMessage.
        assertEquals(fizz.get("invite_code").getAsString(), ((TextView) view(R.id.titleView)).getText().toString());
        assertEquals(fizz.get("inviteMessage").getAsString(), shadowOf((WebView) view(R.id.contentWebView)).getLastLoadDataWithBaseURL().data);

        view(R.id.smsButton).performClick();
        // The SMS button starts an activity whose "sms_body" extra carries inviteSample; the
        // invite button opens a chooser.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(fizz.get("inviteSample").getAsString(), sms.getStringExtra("sms_body"));
        view(R.id.inviteButton).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        view(R.id.clipsButton).performClick();
        waitFor(() -> "ManageFizz".equals(shownModule()));
        // The clips button opens the ManageFizz React screen with the fizz id in its "fizzId"
        // property.
        assertEquals(fizz.get("id").getAsLong(), ((com.torvivo.fizz.ui.react.ReactScreenFragment) shown()).getProperties().getLong("fizzId"));
    }

    @Test
    public void unknownFizzLeavesTheInviteEmpty() {
        // No fizz with id 99 was added, so the title stays an empty string.
        openInviteDetail(99);
        assertEquals("", ((TextView) view(R.id.titleView)).getText().toString());
    }
}
