/*
 * Collects recipient emails and a date for one fizz and asks ApiClient to share it then.
 * RecipientWatcher keeps typed characters in pendingEmail and moves a valid address into
 * recipients when a comma is typed; both text fields recheck the share button, which needs
 * non-empty email and date text. Pressing share rebuilds recipients from the field text, and the
 * result returns to onResult, which finishes on success or shows an error dialog. onResume turns
 * uploads off through MediaConfig.UPLOADS_ENABLED.
 */
package com.torvivo.fizz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.torvivo.fizz.R;
import com.torvivo.fizz.connection.ApiClient;
import com.torvivo.fizz.connection.FizzResponseCallback;
import com.torvivo.fizz.views.dialogs.DatePickerDialog;
import com.torvivo.fizz.utils.AppUtils;
import com.torvivo.fizz.utils.ShareListener;

import java.util.ArrayList;
import java.util.Iterator;

import app.share.MediaConfig;

public class ShareLaterActivity extends FragmentActivity implements FizzResponseCallback, ShareListener, View.OnClickListener, TextWatcher {
    private class RecipientWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            // update share button enabled state
            updateShareButton();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean commaAdded = false;


            // count > 0 means characters were inserted; the tail from start to the end equals the
            // typed text only when typing at the end of the field.
            if (count > 0) {
                String charAdded = s.subSequence(start, s.length()).toString();
                if (charAdded.equals(",")) {
                    commaAdded = true;
                } else {
                    pendingEmail.append(charAdded);
                }
            } else {
                // possibly deleted char
                if (pendingEmail.length() > 0) {
                    // One deletion removes one pending character, or drops the last recipient when
                    // nothing is pending, even if several characters were deleted at once.
                    pendingEmail.deleteCharAt(pendingEmail.length() - 1);
                } else if (!recipients.isEmpty()) {
                    recipients.remove(recipients.size() - 1);
                }
            }

            // if user has entered comma to seperate
            // add to recipients list
            if (!pendingEmail.toString().isEmpty() && commaAdded) {
                boolean validEmail = AppUtils.isValidEmail(pendingEmail.toString());
                if (validEmail) {
                    // A duplicate is skipped but still clears pendingEmail; an invalid address
                    // stays pending so the user can correct it.
                    if (!recipients.contains(pendingEmail.toString())) {
                        recipients.add(pendingEmail.toString());
                    }
                    pendingEmail.setLength(0);
                } else {
                    // show email validation error
                    showEmailError();
                }
            }

            SpannableStringBuilder ssb = buildRecipientSpans();
            if (!TextUtils.isEmpty(pendingEmail.toString())) {
                if (!recipients.isEmpty()) {
                    ssb.append(", ");
                }
                ssb.append(pendingEmail);
            }

            // only add comma if not empty
            if (commaAdded && !ssb.toString().isEmpty() && pendingEmail.toString().isEmpty()) {
                ssb.append(", ");
            }
        }
    }

    private long fizzId;
    private TextView dateEditText;
    private Button shareButton;
    private ImageView backButton;
    private EditText emailEditText;

    /**
     * Shared by the watcher and the share click, which clears and rebuilds it from the field text.
     */
    private ArrayList<String> recipients = new ArrayList<>();
    private StringBuilder pendingEmail = new StringBuilder();

    private RecipientWatcher emailWatcher;

    private SpannableStringBuilder buildRecipientSpans() {
        Iterator<String> it = recipients.iterator();

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        while (it.hasNext()) {
            String email = it.next();

            // add email name to spannable
            ssb.append(email);

            // change colour of email
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green)),
                    ssb.length() - email.length(), ssb.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // if has next add comma
            if (it.hasNext()) {
                ssb.append(", ");
            }
        }

        return ssb;
    }

    /**
     * Checks only that both fields have text; addresses are validated on the share click.
     */
    private void updateShareButton() {
        if (!emailEditText.getText().toString().isEmpty()
                && !dateEditText.getText().toString().isEmpty()) {
            shareButton.setEnabled(true);
        } else {
            shareButton.setEnabled(false);
        }
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onResult(boolean success, int responseCode, final Bundle bundle) {
        final Activity activity = this;
        // runOnUiThread makes finishing and the dialog happen on the UI thread whichever thread
        // delivers the result.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    finish();
                } else {
                    String errorString = "Could not share fizz.";
                    AppUtils.showErrorDialog(activity,errorString,ShareLaterActivity.this);
                }
            }
        });
    }

    @Override
    public void onFinished() {
        // A ShareListener callback that simply closes the activity.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_fizz_date_edit_text:
                DatePickerDialog datePickerDialog = new DatePickerDialog();
                // The dialog gets the date view and is preset from its current text; the view's
                // watcher then rechecks the share button on any change.
                datePickerDialog.setDateView(dateEditText);
                datePickerDialog.setDate(dateEditText.getText().toString());
                datePickerDialog.show(getSupportFragmentManager(), DatePickerDialog.TAG);
                break;
            case R.id.share_fizz_btn:
                // recipients is cleared, then each comma-separated part of the field (a pasted list too),
                // trimmed, is validated and added unless already there, so exactly the field's valid
                // addresses are sent; empty parts are skipped, an invalid one shows the error and nothing
                // is sent.
                recipients.clear();
                for (String part : emailEditText.getText().toString().split(",")) {
                    String currentEmail = part.trim();
                    if (!currentEmail.isEmpty()) {
                        if (AppUtils.isValidEmail(currentEmail)) {
                            // add to recipients
                            if (!recipients.contains(currentEmail)) {
                                recipients.add(currentEmail);
                            }
                        } else {
                            // show error message
                            showEmailError();
                            return;
                        }
                    }
                }

                // Nothing is sent when the field held only commas and spaces.
                if (!recipients.isEmpty()) {
                    // The date is sent as the text shown in the field.
                    ApiClient.getInstance().shareFizz(fizzId, recipients, dateEditText.getText().toString(), this);
                }
                break;
            case R.id.share_fizz_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void showEmailError(){
        Toast.makeText(getApplicationContext(),
                getString(R.string.email_error),
                Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        Intent i = getIntent();
        fizzId = i.getLongExtra("fizz_id", -1);
        // finish() does not stop onCreate, so the remaining setup still runs when "fizz_id" is
        // missing.
        if (fizzId == -1) {
            finish();
        }

        emailWatcher = new RecipientWatcher();
        emailEditText = (EditText) findViewById(R.id.share_fizz_email_edit_text);
        emailEditText.addTextChangedListener(emailWatcher);

        dateEditText = (TextView) findViewById(R.id.share_fizz_date_edit_text);
        dateEditText.setOnClickListener(this);
        // The activity is the date field's watcher, so date changes rerun updateShareButton.
        dateEditText.addTextChangedListener(this);

        shareButton = (Button) findViewById(R.id.share_fizz_btn);
        shareButton.setOnClickListener(this);
        // Stays disabled until both fields have text.
        shareButton.setEnabled(false);

        backButton = (ImageView) findViewById(R.id.share_fizz_back);
        backButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A static flag set on every resume, so returning to this screen turns uploads off again.
        MediaConfig.UPLOADS_ENABLED = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only this callback matters; the other two are required by TextWatcher.
        updateShareButton();
    }
}
