/*
 * Screen that asks for an email address and requests a password reset. The email field's watcher
 * keeps the submit button enabled only while the field has text. A click checks the format, shows
 * the progress overlay, disables the button and sends the request with this fragment as the
 * callback. onResult then moves to the UI thread and either shows a success dialog that pops the
 * back stack, or hides the overlay and reports the failure.
 */
package app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.share.AppUtils;
import app.share.Refreshable;

import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.connection.FizzResponseCallback;

import resources.IdRes;
import resources.LayoutRes;

public class ForgotPasswordFragment
        extends Fragment
        implements FizzResponseCallback
{
    private Button submitButton;
    private View rootView;
    private RelativeLayout progressLayout;
    private EditText emailField;

    /**
     * When the dialog is dismissed, its refresh callback pops this fragment off the back stack,
     * returning to the previous screen.
     */
    private void showResetSuccessDialog() {
        AppUtils.showCustomDialog(getActivity(), "", "A new password has been sent to your email address", "Ok", true, new Refreshable() {
            @Override
            public void refresh() {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void onResult(final boolean success, int code, Bundle response) {
        // getActivity() is null once the fragment is detached, so a result arriving then is
        // dropped; otherwise the UI work is posted to the main thread with runOnUiThread.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (success)
                        showResetSuccessDialog();
                    else {
                        // The progress overlay is hidden before the error dialog appears.
                        progressLayout.setVisibility(View.INVISIBLE);
                        AppUtils.showInfoDialog(ForgotPasswordFragment.this.getActivity(), "Could not reset password.", null);
                    }
                }
            });
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.fragment_forgot_password, container, false);

        progressLayout = (RelativeLayout)rootView.findViewById(IdRes.forgot_password_progress);
        submitButton = (Button)rootView.findViewById(IdRes.forgot_password_button);
        emailField = (EditText)rootView.findViewById(IdRes.forgot_password_email);
        emailField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Enables submit only for non-empty input; the email format is checked separately on
            // click.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Button button;
                boolean enabled;
                if (TextUtils.isEmpty(s)) {
                    button = submitButton;
                    enabled = false;
                } else {
                    button = submitButton;
                    enabled = true;
                }
                button.setEnabled(enabled);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A non-empty text with a bad format gets a toast and sends no request.
                if (AppUtils.isValidEmail(emailField.getText())) {
                    progressLayout.setVisibility(View.VISIBLE);
                    // Disabling the clicked button blocks a second reset request while the first
                    // is pending.
                    view.setEnabled(false);
                    FizzConnectionManager.getInstance().sendResetPassword(emailField.getText().toString(), ForgotPasswordFragment.this);
                } else {
                    Toast.makeText(getActivity(), "Wrong email format", Toast.LENGTH_LONG).show();
                }
            }
        });
        return rootView;
    }
}
