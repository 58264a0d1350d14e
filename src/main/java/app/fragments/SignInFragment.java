/*
 * Sign-in screen that collects an email and password and sends them through
 * FizzConnectionManager.sendCreateAccount, with this fragment as the callback. Two text watchers
 * keep the submit button enabled only while both fields have text, and a click also checks the
 * email format. The result comes back in onResult, which switches to the UI thread. From there it
 * either navigates through the host's listener to the tab fragment or shows an error dialog built
 * from the response bundle.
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
import android.widget.Toast;

import app.share.AppUtils;
import app.share.MediaConfig;

import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.connection.FizzResponseCallback;

import resources.IdRes;
import resources.LayoutRes;

public class SignInFragment
        extends BaseListenerFragment
        implements FizzResponseCallback
{
    private Button submitButton;
    private EditText emailField;
    private EditText passwordField;
    private View rootView;
    /**
     * Never changed in the shown code, so every request carries 0, converted to text with
     * AppUtils.longToString.
     */
    private int videoId = 0;

    /**
     * Factory that stores args as the fragment's arguments before it is attached.
     */
    public static SignInFragment newInstance(Bundle args) {
        SignInFragment fragment = new SignInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override // FizzResponseCallback
    public void onResult(boolean success, int code, Bundle response) {
        // A null activity means the fragment is detached, so the result is ignored; listener is
        // also null then, since onDetach clears it.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (success) {
                        Toast.makeText(SignInFragment.this.getActivity(), "success", Toast.LENGTH_LONG).show();
                        // The target fragment is chosen by the ordinal of TAB_FRAGMENT_ID, with
                        // null as its argument bundle; listener is the host activity cast in
                        // onAttach.
                        SignInFragment.this.listener.showFragment(MediaConfig.FragmentId.TAB_FRAGMENT_ID.ordinal(), null);
                        return;
                    }
                    // On failure the response bundle is handed whole to AppUtils.showErrorsDialog
                    // to describe the errors.
                    AppUtils.showErrorsDialog(SignInFragment.this.getActivity(), response);
                }
            });
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(LayoutRes.fragment_sign_in, container, false);
        this.submitButton = (Button) this.rootView.findViewById(IdRes.sign_in_button);
        this.emailField = (EditText) this.rootView.findViewById(IdRes.sign_in_email);
        this.emailField.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Button button;
                boolean enabled;
                // Enables submit only when both fields are non-empty. passwordField is assigned
                // further down, which works because this runs on later text changes, not at
                // registration.
                if (TextUtils.isEmpty(SignInFragment.this.passwordField.getText()) || TextUtils.isEmpty(s)) {
                    button = SignInFragment.this.submitButton;
                    enabled = false;
                } else {
                    button = SignInFragment.this.submitButton;
                    enabled = true;
                }
                button.setEnabled(enabled);
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        this.passwordField = (EditText) this.rootView.findViewById(IdRes.sign_in_password);
        this.passwordField.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Button button;
                boolean enabled;
                // Mirror of the email watcher: whichever field changed last updates the button,
                // and both fields must still be non-empty.
                if (TextUtils.isEmpty(SignInFragment.this.emailField.getText()) || TextUtils.isEmpty(s)) {
                    button = SignInFragment.this.submitButton;
                    enabled = false;
                } else {
                    button = SignInFragment.this.submitButton;
                    enabled = true;
                }
                button.setEnabled(enabled);
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Only the email format is validated here; the password only has to be non-empty,
                // which the watchers enforce once either field has changed.
                if (AppUtils.isValidEmail(SignInFragment.this.emailField.getText())) {
                    // Disabling the clicked button prevents a duplicate request while the first is
                    // pending.
                    view.setEnabled(false);
                    // Arguments in order: email, password, an empty string, the video id as
                    // text, the device id and the device info. The outcome arrives through
                    // onResult.
                    FizzConnectionManager.getInstance().sendCreateAccount(SignInFragment.this.emailField.getText().toString(), SignInFragment.this.passwordField.getText().toString(), "", AppUtils.longToString(SignInFragment.this.videoId), AppUtils.getAndroidId(SignInFragment.this.getActivity()), AppUtils.getDeviceInfo(SignInFragment.this.getActivity()), SignInFragment.this);
                    return;
                }
                Toast.makeText(SignInFragment.this.getActivity(), "Wrong email format", Toast.LENGTH_LONG).show();
            }
        });
        return this.rootView;
    }
}
