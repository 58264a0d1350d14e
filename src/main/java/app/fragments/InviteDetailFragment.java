/*
 * Shows an invite's code and HTML message, and lets the user send the invite text by SMS or email
 * or go on to the clips list. onCreate reads the edit flag, an optional parcelled fizz and an id
 * from the arguments, and onCreateView wires the buttons. When no fizz object was passed,
 * onViewCreated loads the details by id through FizzDetailLoader and fills the title, the web view
 * and shareText on the UI thread. Both share buttons read shareText when clicked, so they send
 * whatever it holds at that moment.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvivo.fizz.connection.FizzDetailLoader;
import model.Fizz;
import model.FizzInfo;
import app.share.AppUtils;
import app.share.MediaConfig;
import app.share.ProgressDialogHelper;

public class InviteDetailFragment extends BaseListenerFragment {
	private Bundle arguments;
	private ImageView closeButton;
	private TextView smsButton;
	private TextView inviteButton;
	/**
	 * When true, the close and clips buttons pop the back stack; when false, they open the clips
	 * list for fizzId.
	 */
	private boolean editMode=false;
	private TextView clipsButton;
	private Fizz fizz;
	/**
	 * -1 means no id was found. onCreate fills it from "fizz_id" or from the parcelled fizz, and
	 * it becomes the clips list's fizzId argument.
	 */
	private long fizzId=-1;
	private WebView contentWebView;
	private TextView titleView;
	private RelativeLayout loadingLayout;
	/**
	 * Invite sample text from the loaded details, used as the body of both the SMS and the email.
	 */
	private String shareText;
	String dueDate = "";
	String fromText = "";

	public InviteDetailFragment() {

	}

	public static Fragment newInstance(Bundle bn){
		Fragment fragment=new InviteDetailFragment();
		fragment.setArguments(bn);
		return fragment;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		MediaConfig.UPLOADS_ENABLED = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			arguments = getArguments();
			editMode = getArguments().getBoolean("edit");
			fizz = getArguments().getParcelable("fizz");
			// "fizz_id" may be stored as an int or a long, so the boxed type picks the getter;
			// getLong on an Integer entry would fall back to its default value.
			if (getArguments().get("fizz_id") instanceof Integer) {
				fizzId = getArguments().getInt("fizz_id");
			} else if (getArguments().get("fizz_id") instanceof Long) {
				fizzId = getArguments().getLong("fizz_id");
			}
			// An explicit id takes priority. The fizz's own id is used only when none was given:
			// with no "fizz_id" the id stays -1, so a fizz whose id is 42 sets it to 42.
			if (fizzId < 0 && fizz != null) {
				fizzId = fizz.getId();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(res.LayoutRes.inviteDetail, container, false);
		loadingLayout = (RelativeLayout) rootView.findViewById(res.IdRes.loadingLayout);
		titleView = (TextView) rootView.findViewById(res.IdRes.titleView);
		smsButton=(TextView) rootView.findViewById(res.IdRes.smsButton);
		smsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// First tries the generic SMS/MMS view type. If no activity handles it,
				// startActivity throws and the fallback sends the same body through an smsto: URI.
				try{
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setType("vnd.android-dir/mms-sms");
					intent.putExtra("sms_body", shareText);
					startActivity(intent);
				}
				catch(Exception e){
					Uri uri = Uri.parse("smsto:");
					Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
					smsIntent.putExtra("sms_body", shareText);
					startActivity(smsIntent);
				}
			}
		});

		inviteButton = (TextView) rootView.findViewById(res.IdRes.inviteButton);
		inviteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Request code 200. The result comes back to onActivityResult, which ignores the
				// code and only clears MediaConfig.UPLOADS_ENABLED again.
				startActivityForResult(AppUtils.createEmailIntent(getActivity(), "You've been invited to participate in a TorviVo", shareText), 200);
				MediaConfig.UPLOADS_ENABLED = false;
			}
		});

		clipsButton=(TextView)rootView.findViewById(res.IdRes.clipsButton);
		clipsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editMode == true) {
					getActivity().getSupportFragmentManager().popBackStack();
				} else {
					Bundle bn = new Bundle();
					// The clips list gets the id under this full key; openClipsList builds the
					// same bundle.
					bn.putLong("com.torvivo.fizz.model.FizzInfo.fizzId", fizzId);
					listener.openFragment(MediaConfig.FragmentId.CLIPS_LIST_FRAGMENT_ID.ordinal(), bn);
				}
			}
		});

		contentWebView = (WebView)rootView.findViewById(res.IdRes.contentWebView);
		contentWebView.setBackgroundColor(Color.TRANSPARENT);
		// Set before onViewCreated loads the invite message HTML into this view.
		contentWebView.getSettings().setJavaScriptEnabled(true);

		closeButton=(ImageView)rootView.findViewById(res.IdRes.closeButton);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editMode == true) {
					getActivity().getSupportFragmentManager().popBackStack();
				} else {
					openClipsList();
				}
			}
		});

		return rootView;
	}

	/**
	 * Puts "for " before a non-blank recipient name, so "Ann" becomes "for Ann". The literal
	 * "null" and the empty string stay as they are, and null becomes "". Each call adds the prefix
	 * again, so it runs once per load.
	 */
	private void formatFromText() {
		if (fromText != null) {
			if (fromText.contentEquals("null") || fromText.contentEquals("")) {
			} else {
				fromText = "for " + fromText;
			}
		} else {
			fromText = "";
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Details are fetched only when no fizz object came with the arguments. Inside this branch
		// the ternary below always takes this.fizzId.
		if (fizz == null) {
			loadingLayout.setVisibility(View.VISIBLE);
			FizzDetailLoader loader = new FizzDetailLoader();
			loader.loadFizz(fizz == null ? this.fizzId : fizz.getId(), new FizzDetailLoader.LoadListener() {
				@Override
				public void onLoadFinished(final boolean success, String code, final FizzInfo fizzInfo) {
					// The listener may be called off the main thread, so view updates are posted
					// with runOnUiThread. They are skipped when getActivity() is null, meaning the
					// fragment is no longer attached.
					ProgressDialogHelper.dismissProgress();
					Activity activity = getActivity();
					if (activity != null) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The spinner is hidden on failure too; a failed load leaves the
								// title and content unset.
								loadingLayout.setVisibility(View.INVISIBLE);
								if (success) {
									// Empty fizzes get no from-text. formatFromText runs last so
									// it sees the value set here.
									if (fizzInfo.isEmpty()) {
										fromText = "";
									} else {
										fromText = fizzInfo.getRecipientName();
									}
									dueDate = fizzInfo.getDueDate();
									shareText = fizzInfo.getInviteSample();
									Log.d("InviteSample=>", shareText + "");
									titleView.setText(fizzInfo.getInviteCode());
									// Renders the message as inline UTF-8 HTML with no base URL
									// and no history URL.
									contentWebView.loadDataWithBaseURL(null, fizzInfo.getInviteMessage(), "text/html", "UTF-8", null);
									formatFromText();
								}
							}
						});
					}
				}
			});
		}
	}

	/**
	 * Uses the listener inherited from BaseListenerFragment, the same way the clips button does
	 * outside edit mode.
	 */
	public void openClipsList(){
		Bundle bn = new Bundle();
		bn.putLong("com.torvivo.fizz.model.FizzInfo.fizzId", fizzId);
		listener.openFragment(MediaConfig.FragmentId.CLIPS_LIST_FRAGMENT_ID.ordinal(), bn);
	}

}
