/*
 * Collects a phone number, uses it to ask for an invitation, and routes by the reply. The input is
 * formatted as the user types, and any non-empty text enables the next button. A click checks the
 * number with AppUtils.isValidPhone, strips the separators and calls sendInvitationByPhone with
 * this fragment as the callback. On the UI thread, onResult opens the record-message screen when
 * the reply has fizz_details, offers signup in a dialog when it does not, and shows an error when
 * the request failed.
 */
package app.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.connection.FizzResponseCallback;
import app.share.AppUtils;
import app.share.MediaConfig;

public class PhoneEntryFragment extends BaseListenerFragment implements FizzResponseCallback {
	private View rootView;
	private Button nextButton;
	private EditText phoneInput;

	@Override
	public void onResult(final boolean success, int msgCode, final Bundle data) {
		Activity activity = getActivity();
		if(activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (success) {
						// Adds the number as it appears in the field, with separators, to the
						// reply bundle, so the next screen gets it along with fizz_details.
						data.putString("phone_number", phoneInput.getText().toString());
						if (data.get("fizz_details") != null) {
							listener.openFragment(MediaConfig.FragmentId.RECORD_MESSAGE_FRAGMENT_ID.ordinal(), data);
						} else {
							AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
									.setTitle("Alert")
									.setMessage("You currently don't have an invitation, so let's sign up to continue")
									.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											// Signup gets the same bundle, including phone_number.
											listener.openFragment(MediaConfig.FragmentId.SIGNUP_FRAGMENT_ID.ordinal(), data);
										}
									})
									.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									}).setIcon(res.drawable.dialogIcon);

							builder.show();
						}
					} else {
						AppUtils.showInfoDialog(getActivity(), "Could not fetch fizz data.", null);
					}
				}
			});
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(res.LayoutRes.phoneEntry, container, false);
		phoneInput = (EditText)rootView.findViewById(res.IdRes.phoneInput);
		// Formats the digits as they are typed, using the number conventions of the device's
		// current locale.
		phoneInput.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

		phoneInput.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) { }
			public void beforeTextChanged(CharSequence s, int start,int count, int after) { }

			public void onTextChanged(CharSequence s, int start,int before, int count) {
				// Uses nextButton, which is assigned further down in onCreateView before any user
				// edit can fire this.
				if(!TextUtils.isEmpty(s)){
					nextButton.setEnabled(true);
				} else{
					nextButton.setEnabled(false);
				}
			}
		});

		nextButton = (Button)rootView.findViewById(res.IdRes.nextButton);




		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only input accepted by AppUtils.isValidPhone is sent. Anything else shows a
				// format toast.
				if(AppUtils.isValidPhone(phoneInput.getText())){
					// Disabled so a second request can't go out while this one is pending. Editing
					// the text enables it again through the watcher above.
					v.setEnabled(false);
					trackViewInvites();
					// Sends digits without formatting, so "(555) 123-4567" becomes "5551234567".
					String strippedNumber = PhoneNumberUtils.stripSeparators(phoneInput.getText().toString());
					FizzConnectionManager.getInstance().sendInvitationByPhone(strippedNumber, PhoneEntryFragment.this);
				} else{
					Toast.makeText(getActivity(), "Wrong phone number format.", Toast.LENGTH_LONG).show();
				}
			}
		});

		trackGetStarted();

	    return rootView;
	}

	/**
	 * Runs once each time the view is created, passing this screen's name to AppUtils.
	 */
	private void trackGetStarted() {
		AppUtils.showUnusedMessage(getActivity(),"GetStartedScreen");
	}
	private void trackViewInvites() {
		AppUtils.showUnusedDialog(getActivity(),"ui_action", "button_press", "view_invites");
	}
}
