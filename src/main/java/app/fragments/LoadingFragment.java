/*
 * Startup screen that signs the user in and picks the first real screen. On the first resume it
 * sends the config request and posts a session check. Without a session, routeUser logs in with
 * stored credentials or the device id, and the reply reaches onResult. With a session, startNext
 * runs directly. startNext acts on a deep link in the launch intent at most once, and otherwise
 * opens the welcome or tab screen and then tells a StartupHost activity that startup is done.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.connection.FizzResponseCallback;
import com.torvivo.fizz.ui.activity.MainActivity;
import com.torvivo.fizz.ui.react.VFNavigation;
import host.ActivityHost;
import app.share.AppUtils;
import app.share.MediaConfig;
import app.share.PreferenceStore;
import app.share.Refreshable;

public class LoadingFragment extends BaseListenerFragment implements FizzResponseCallback {
	/**
	 * Set on the first onResume, so the login sequence runs once per instance even if the fragment
	 * resumes again.
	 */
	private boolean started;
	/**
	 * Set as soon as a launch URI with a host is seen, so a later startNext call does not act on
	 * the same link again.
	 */
	private boolean handledDeepLink = false;

	public LoadingFragment() {
		this.started = false;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(res.LayoutRes.loading, container, false);
		
		return root;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		if(started) return; started = true;
		FizzConnectionManager.getInstance().sendConfig(null);
		// The Handler is created in onResume on the main thread, so the session check runs as a
		// later main-thread message after onResume returns.
		Handler handler  = new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!FizzConnectionManager.getInstance().hasSession()) {
					routeUser();
				} else {
					startNext(true);
				}
			}
		});
	}

	private void routeUser() {
		// When detached, startNext(false) also returns at once, because it needs an activity too.
		if (getActivity() == null) {
			startNext(false);
			return;
		}
		// Login order: a stored Facebook token first, then a saved email credential pair with both
		// parts present, then a login with only the Android ID. Each path reports to onResult on
		// this fragment.
		String fbToken = PreferenceStore.getFacebookToken(getActivity());
		FragmentActivity ctx = getActivity();
		if(fbToken != null) {
			String fbEmail = PreferenceStore.getFacebookEmailId(ctx);
			String fbId = PreferenceStore.getFacebookUserId(getActivity());
			String fbDob = PreferenceStore.getFacebookDob(getActivity());

			FizzConnectionManager.getInstance().sendFacebookLogin(fbId, fbToken, fbEmail, fbDob,"", AppUtils.getAndroidId(getActivity()),AppUtils.getDeviceInfo(getActivity()), this);
		} else {
			Pair<String, String> emailData = PreferenceStore.getLoginCredentials(ctx);
			if(emailData.first != null && emailData.second != null) {
				FizzConnectionManager.getInstance().sendEmailLogin(emailData.first,emailData.second,"",AppUtils.getAndroidId(getActivity()),AppUtils.getDeviceInfo(getActivity()), this);
			} else {
				String androidId = AppUtils.getAndroidId(getActivity());
				FizzConnectionManager.getInstance().sendLogin(androidId, AppUtils.getDeviceInfo(getActivity()), this);
			}
		}
	}

	@Override
	public void onResult(boolean success, int msgCode, Bundle data) {
		// Codes 106, 100 and 612 go on with startup; any other code does nothing here.
		switch(msgCode) {
			case 106:
				// A failed 106 shows a dialog whose Refreshable callback opens the welcome screen,
				// and startup stops at this point.
				if(success == false) {
					AppUtils.showCustomDialog(this.getActivity(),
							"Login Error",
							"Error while logging in",
							"Dismiss",
							true,
							new Refreshable() {
								@Override
								public void refresh() {
									navigateToFragment(MediaConfig.FragmentId.WELCOME_FRAGMENT_ID.ordinal(), null);
								}
							});
					return;
				}
				// On success, the phone value from the reply is set as the user token before
				// falling through to startNext.
				String phone = data.getString("phone");
				FizzConnectionManager.getInstance().setUserToken(phone);
				success = true;
				// falls through to continue startup
			case 100:
			case 612:
				startNext(success);
				break;
		}
	}

	/**
	 * Posts showFragment to the UI thread because onResult may be called off it. Nothing happens
	 * when detached, and the activity must implement ActivityHost for the cast to succeed.
	 */
	private void navigateToFragment(final int fragmentId, final Bundle data) {
		Activity activity = getActivity();
		if(activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					((ActivityHost)getActivity()).showFragment(fragmentId, data);
				}
			});
		}
	}

	/**
	 * Uses the static MainActivity.instance's intent when it is set, otherwise the attached
	 * activity's intent, or null when detached.
	 */
	private Intent getLaunchIntent() {
		if (MainActivity.instance != null) {
			return MainActivity.instance.getIntent();
		}
		if (getActivity() == null) {
			return null;
		}
		return getActivity().getIntent();
	}

	/**
	 * A host activity implements this to learn that routing finished. It is called only on the
	 * welcome/tab path, never after a deep link has been opened.
	 */
	public interface StartupHost {
		void onStartupComplete();
	}

	private void startNext(boolean success) {
		Log.d("LoadingFragment", "startNext: start");
		FragmentActivity activity = getActivity();
		if (activity == null) {
			return;
		}
		Intent intent = this.getLaunchIntent();
		if (!handledDeepLink && intent != null) {
			Log.d("LoadingFragment", "startNext: intent");
			Uri data = intent.getData();
            // Only URIs with a host count as deep links. handledDeepLink is set before the path
            // checks, so a link whose path matches none of them is still used up.
            if (data != null && data.getHost() != null) {
            	String path = data.getPath();
            	Log.d("LoadingFragment", "startNext: path" + path);
            	handledDeepLink = true;
            	// The /in/ and /i/ branches remove the prefix and then every remaining slash, so
            	// "/in/AB12/" gives "AB12" and "/i/x/y" gives "xy". The two prefixes can never
            	// both match.
            	if (path != null && path.startsWith("/in/")) {
					Log.d("LoadingFragment", "startNext: in");
            		String inviteCode = path.replace("/in/", "").replace("/", "");
					Bundle bundle = new Bundle();
					bundle.putString("code", inviteCode);
					bundle.putString("moduleName", "InviteSendReact");
					navigateToFragment(MediaConfig.FragmentId.REACT_FRAGMENT_ID.ordinal(), bundle);
					return;
            	}
            	if (path != null && path.startsWith("/i/")) {
            		String reactInviteCode = path.replace("/i/", "").replace("/", "");
                    Bundle bundle = new Bundle();
                    bundle.putString("code", reactInviteCode);
                    bundle.putString("moduleName", "InviteCodeReact");
                    navigateToFragment(MediaConfig.FragmentId.REACT_FRAGMENT_ID.ordinal(), bundle);
                    return;
                }
				// Keeps only the first segment after the prefix, so "/qr-setup/XY9/more" gives
				// "XY9". It also sets the static VFNavigation flag before opening the React flow.
				if (path != null && path.startsWith("/qr-setup/")) {
					VFNavigation.showMyFizzNextMainTabsDisplay = true;
					String[] split = path.replace("/qr-setup/", "").split("/");
					String inviteCode = split[0];
					Bundle bundle = new Bundle();
					bundle.putString("code", inviteCode);
					bundle.putString("moduleName", "PhysicalCardFlow");
					navigateToFragment(MediaConfig.FragmentId.REACT_FRAGMENT_ID.ordinal(), bundle);
					return;
				}
            }
		}
		Bundle bundle = new Bundle();
		// The welcome screen opens only when neither the logged-in flag nor a valid stored session
		// holds; otherwise the tab screen opens.
		if (!FizzConnectionManager.getInstance().getLoggedIn() && !FizzConnectionManager.getInstance().isSessionValid(activity)) {
			bundle = null;
			int fragmentId = MediaConfig.FragmentId.WELCOME_FRAGMENT_ID.ordinal();
			navigateToFragment(fragmentId, bundle);
		} else {
			boolean loggedIn = FizzConnectionManager.getInstance().getLoggedIn();
			if (loggedIn) {
				// Math.random() scaled to Integer.MAX_VALUE and rounded gives a whole number from
				// 0 up to that limit, so each launch passes a fresh value under forceMyFizz, or
				// under forceCreate when not logged in.
				double forceMyFizzTime = Math.round(Math.random() * Integer.MAX_VALUE);
				bundle.putDouble("forceMyFizz", forceMyFizzTime);
			} else {
				double forceCreateTime = Math.round(Math.random() * Integer.MAX_VALUE);
				bundle.putDouble("forceCreate", forceCreateTime);
			}
			int fragmentId = MediaConfig.FragmentId.TAB_FRAGMENT_ID.ordinal();
			navigateToFragment(fragmentId, bundle);
		}
		if (activity instanceof StartupHost) {
			((StartupHost) activity).onStartupComplete();
		}
	}
}
