/*
 * Hosts every app screen in one container view, swapping fragments by numeric screen id through
 * switchFragment and keeping their order on the support fragment back stack. A new start shows a
 * loading fragment. When onStartupComplete first sets appReady, pending server messages are
 * fetched and deep links from the launch or later intents are mapped to React screens. A
 * back-stack listener keeps an "isShowing" property on React screen fragments up to date as pages
 * are pushed and popped. onBackPressed chooses per screen between popping, confirming exit,
 * redirecting or ignoring the press. A share result with a URL starts a DownloadManager download,
 * and downloadReceiver reports how it ends.
 */
package com.torvivo.fizz.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.react.ReactActivity;
import com.torvivo.fizz.ui.react.ReactFragment;
import com.facebook.react.modules.core.PermissionListener;
import com.torvivo.fizz.R;
import com.torvivo.fizz.TorviVoApp;
import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.connection.FizzResponseCallback;
import com.torvivo.fizz.ui.react.ReactScreenFragment;
import com.torvivo.fizz.ui.react.VFNavigation;

import java.util.HashMap;

import host.ActivityHost;
import support.ConfigurationUtil;

import app.fragments.ForgotPasswordFragment;
import app.fragments.InviteDetailFragment;
import app.fragments.LoadingFragment;
import app.fragments.MessageFragment;
import app.fragments.PhoneEntryFragment;
import app.fragments.ShareDialogs;
import app.fragments.SignInFragment;
import fragments.VideoRecordFragment;
import app.fragments.WebPageFragment;

import app.share.AppUtils;
import app.share.InstallationId;
import app.share.MediaConfig;
import app.share.PreferenceStore;
import app.share.ImageCache;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.media.PermissionHelper;
import playservices.PlayServicesHelper;
import snap.SnapVideoRecordFragment;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MainActivity extends ReactActivity implements ActivityHost, LoadingFragment.StartupHost {

    private static final Log LOG = LogFactory.getLog (MainActivity.class);

    /**
     * Static and raw-typed, so anything stored here lives as long as the process, not just this
     * activity instance.
     */
    public static HashMap sharedData = new HashMap();

    /**
     * Set in onCreate to the most recently created activity; nothing in this class resets it.
     */
    public static MainActivity instance = null;

    /**
     * switchFragment indexes this array with the int it receives, so callers must pass FragmentId
     * ordinals; an out-of-range int throws ArrayIndexOutOfBoundsException.
     */
    public static MediaConfig.FragmentId[] fragmentIds = MediaConfig.FragmentId.values();

    /**
     * Holds the listener from the latest requestAppPermissions call. It is never cleared, so every
     * later permission result, whatever its request code, is also forwarded to it.
     */
    public PermissionListener permissionCallback;

    /**
     * These two fragments are looked up by tag before a new one is made, so returning to either
     * screen reuses an instance still held by the fragment manager.
     */
    private PhoneEntryFragment inviteFragment;
    private ForgotPasswordFragment forgotPasswordFragment;
    private ReactScreenFragment customizeFragment;
    private ReactScreenFragment clipsListFragment;
    /**
     * Latest tabs screen; the back-stack listener reads it when the "f_tab" entry comes back to
     * the top.
     */
    private ReactScreenFragment tabFragment;

    private String currentTag = null;
    /**
     * False between onPause and onResume; the welcome and tab branches of switchFragment skip
     * clearing the back stack while it is false.
     */
    boolean resumed = true;
    /**
     * Gates checkForMessages and handleDeepLink; set only by onStartupComplete and never reset on
     * this instance.
     */
    boolean appReady = false;
    /**
     * Back-stack size seen on the previous listener call; comparing it with the current size is
     * how a push is told from a pop.
     */
    private int backStackCount = 0;

    /**
     * Registered for local "NotificationEvent" broadcasts only between onResume and onPause, so
     * broadcasts sent while paused are not shown.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            String message = intent.getStringExtra("message");
            AppUtils.showMessageDialog(MainActivity.this, message, null);
        }
    };

    /**
     * -1 means nothing has been enqueued. A completion broadcast without EXTRA_DOWNLOAD_ID also
     * reads as -1 and would match, but downloadManager is still null then, so no query is made.
     */
    private long downloadId = -1;
    private DownloadManager downloadManager = null;

    /**
     * Runs on each onResume and on the first onStartupComplete, and returns at once until the app
     * is ready or while a message entry is already on the back stack. The server reply can arrive
     * off the UI thread, so the fragment switch is posted with runOnUiThread.
     */
    private void checkForMessages() {
        android.util.Log.i("GreetingApp", "checkForMessages");

        if (!appReady) {
            android.util.Log.i("GreetingApp", " checkForMessages: try later.. app is not ready");
            return;
        }
        // check if we are already showing a message
        if (hasFragmentTag("f_message")) {
            android.util.Log.i("GreetingApp", " checkForMessages: already showing. dont check");
            return;
        }
        // Only the first element of the stored credentials pair is sent with the check.
        Pair<String, String> credentials = PreferenceStore.getLoginCredentials(this);
        FizzConnectionManager.getInstance().sendMessageCheck(credentials.first, new FizzResponseCallback() {
            @Override
            public void onResult(final boolean success, int statusCode, final Bundle result) {
                // The success flag and status code are not read; a message is shown only when the
                // result bundle holds a Parcelable under "message". The whole bundle then becomes
                // the MessageFragment arguments.
                if ((result != null) && result.containsKey("message") && ((result.get("message") instanceof Parcelable))) {
                    // we have a message to show
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            switchFragment(MediaConfig.FragmentId.MESSAGE_FRAGMENT_ID.ordinal(), result);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns true only when checkAvailability returns 0. A resolvable error shows the library's
     * dialog with request code 9000 and returns false, so onCreate skips all setup; an
     * unresolvable error also finishes the activity.
     */
    private boolean checkPlayServices() {
        // Check that Google Play services is available
        PlayServicesHelper helper = PlayServicesHelper.getInstance();
        int resultCode = helper.checkAvailability(this);
        // 0 means the services are available
        if (resultCode != 0) {
            if (helper.isUserResolvableError(resultCode)) {
                Dialog dialog = helper.getErrorDialog(this, resultCode, 9000);
                dialog.show();
            } else {
                android.util.Log.i("GreetingApp", "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Matches back-stack entry names (the names given to addToBackStack), not fragment tags.
     * Screens replaced without addToBackStack, such as welcome, or added with a null name, such as
     * loading, are never found here.
     */
    private boolean hasFragmentTag(String tag) {
        FragmentManager mgr = this.getSupportFragmentManager();
        if (mgr != null) {
            for (int entry = 0; entry < mgr.getBackStackEntryCount(); entry++) {
                FragmentManager.BackStackEntry backStackEntry = mgr.getBackStackEntryAt(entry);
                if (backStackEntry != null) {
                    if (TextUtils.equals(backStackEntry.getName(), tag)) {
                        //the tag is present
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns early until appReady is set, so a link in the launch intent is dropped in onCreate
     * and picked up when onStartupComplete replays getIntent(). Links arriving later through
     * onNewIntent are handled right away. Every accepted link opens a React screen whose module is
     * chosen from the host and path.
     */
    private void handleDeepLink(Intent intent) {
        if (!appReady) {
            return;
        } else if (intent == null) {
            return;
        }

        Uri data = intent.getData();

        if (data == null) {
            return;
        } else if (data.getHost() == null) {
            return;
        }

        Bundle args;
        // The target is always the generic React screen; the "moduleName" put into args selects
        // which module it shows.
        MediaConfig.FragmentId fragmentId = MediaConfig.FragmentId.REACT_FRAGMENT_ID;

        if (data.getHost().equals("code")) {
            String code = data.getPath();

            args = new Bundle();

            if (code != null) {
                // Removes every slash, not just the leading one: "/AB12" gives "AB12" and "/a/b"
                // gives "ab".
                code = code.replace("/", "");

                args.putString("code", code);
            }

            // The module name is set even when the path is null, in which case the screen opens
            // without a "code" argument.
            args.putString("moduleName", "InviteSendReact");
        } else if (data.getHost().contains("greetingapp.example")) {
            String code = data.getPath();

            // Prefixes are tested in order, and a path such as "/in/AB12/" first loses "/in/" and
            // then all remaining slashes, leaving "AB12".
            if (code != null && code.startsWith("/in/")) {
                args = new Bundle();
                code = code.replace("/in/", "");
                code = code.replace("/", "");
                args.putString("code", code);
                args.putString("moduleName", "InviteSendReact");
            } else if (code != null && code.startsWith("/i/")) {
                args = new Bundle();
                code = code.replace("/i/", "");
                code = code.replace("/", "");
                args.putString("code", code);
                args.putString("moduleName", "InviteCodeReact");
            } else if (code != null && code.startsWith("/qr-setup/")) {
                args = new Bundle();
                code = code.replace("/qr-setup/", "");
                // Only the first segment after the prefix is kept: "/qr-setup/XY/extra" becomes
                // "XY/extra" and then "XY". An empty remainder splits to a single empty string, so
                // code becomes "".
                String[] hashParts = code.split("/");
                code = hashParts[0];
                args.putString("code", code);
                args.putString("moduleName", "PhysicalCardFlow");
            } else {
                // Other paths on the web host are ignored and no screen is opened.
                return;
            }

        } else {
            return;
        }

        switchFragment(fragmentId.ordinal(), args);
    }

    /**
     * Name of the React component that ReactActivity loads as this activity's main component.
     */
    @Override
    protected String getMainComponentName() {
        return "Welcome";
    }

    /**
     * Caps the system font scale at 1.3 and changes the passed Configuration in place. For
     * example, fontScale 1.5 on a display with density 2.0 becomes 1.3 with scaledDensity 2.6. Any
     * exception is swallowed, so a failure here never stops onCreate.
     */
    public void applyFontScale(Configuration configuration) {
        try {
            float max_scale = 1.3f;
            if (configuration.fontScale > max_scale) {
                android.util.Log.d("FONT SIZE", "fontScale=" + configuration.fontScale);
                android.util.Log.d("FONT SIZE", "font too big. scale down...");
                DisplayMetrics metrics;
                configuration.fontScale = max_scale;
                metrics = getResources().getDisplayMetrics();
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                // Fills metrics from the default display before scaledDensity is overwritten, so
                // the other display values stay current.
                wm.getDefaultDisplay().getMetrics(metrics);
                metrics.scaledDensity = configuration.fontScale * metrics.density;
                getBaseContext().getResources().updateConfiguration(configuration, metrics);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the window token of the root content view. It is called before every screen switch, pop
     * and back press so the keyboard does not stay open over the next screen.
     */
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = this.findViewById(android.R.id.content);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Always logs locally. The message also goes to the server, but only when the
     * "--log_download--" test id is stored on the device.
     */
    public void logDownload(String message) {
        android.util.Log.d("DownloadMainActivity", message);
        Boolean hasTestId = PreferenceStore.containsTestId("--log_download--", this);
        if (hasTestId) {
            FizzConnectionManager.getInstance().sendRequestWithSession(message, this);
        }
    }

    /**
     * Calls the framework back handling directly, skipping the per-screen rules in this class's
     * onBackPressed.
     */
    @Override
    public void navigateBack() {
        super.onBackPressed();
    }

    // pop all fragments on the stack down to and including the given tag
    @Override
    public void popToFragment(final String tag) {
        this.hideKeyboard();
        // Only an entry that was pushed with this name can be popped; with no match nothing is
        // queued. popBackStack runs asynchronously.
        if (hasFragmentTag(tag)) {
            this.getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onStartupComplete() {
        // checkForMessages and the launch intent's deep link run only on the first transition to
        // ready. Repeated calls just keep appReady true. The call may come from the request
        // thread; the link is followed on the UI thread, after the start screen queued before it.
        if (!appReady) {
            appReady = true;
            checkForMessages();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleDeepLink(getIntent());
                }
            });
        }
        appReady = true;
    }

    /**
     * All branches add to one transaction that is committed at the end. Most replace
     * main_container and push a back-stack entry named after the fragment tag. Welcome,
     * create-account and the share dialog push nothing, and the share dialog commits an empty
     * transaction.
     */
    @Override
    public void switchFragment(int fragmentId, Bundle args) {

        this.hideKeyboard();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        String animationTag = "f_animations";

        MediaConfig.FragmentId f = fragmentIds[fragmentId];

        switch (f) {
            case WELCOME_FRAGMENT_ID: {
                Bundle props = new Bundle();
                String sessionId = FizzConnectionManager.getCurrentSessionId();
                props.putString("sessionId", sessionId);
                ReactScreenFragment fragment = ReactScreenFragment.newInstance("Welcome", props);
                // The welcome screen is not added to the back stack.
                transaction.replace(R.id.main_container, fragment, "f_welcome");
                // pop everything on the stack and replace with this one
                if ((this.getSupportFragmentManager().getBackStackEntryCount() > 0) && resumed) {
                    FragmentManager.BackStackEntry bse = this.getSupportFragmentManager().getBackStackEntryAt(0);
                    this.getSupportFragmentManager().popBackStack(bse.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                break;
            }

            case INVITE_FRAGMENT_ID: {
                String inviteTag = "f_invite";
                // A fragment still held under this tag is reused instead of creating a new one.
                inviteFragment = (PhoneEntryFragment) this.getSupportFragmentManager().findFragmentByTag(inviteTag);
                if (inviteFragment ==null){
                    inviteFragment = new PhoneEntryFragment();
                }
                transaction.replace(R.id.main_container, inviteFragment, inviteTag);
                transaction.addToBackStack(inviteTag);
                break;
            }

            case FORGOT_PASSWORD_FRAGMENT_ID: {
                String forgotPasswordTag = "f_forgot_password";
                forgotPasswordFragment = (ForgotPasswordFragment) this.getSupportFragmentManager().findFragmentByTag(forgotPasswordTag);
                if (forgotPasswordFragment == null) {
                    forgotPasswordFragment = new ForgotPasswordFragment();
                }
                transaction.replace(R.id.main_container, forgotPasswordFragment, forgotPasswordTag);
                transaction.addToBackStack(forgotPasswordTag);
                break;
            }
            case CREATE_ACCOUNT_FRAGMENT_ID:
                transaction.replace(R.id.main_container, SignInFragment.newInstance(args), "f_create_account");
                // Needs at least two back-stack entries. popBackStackImmediate runs now, before
                // the replace is committed, removing entry 1 and everything above it, so only the
                // bottom entry remains under the sign-in screen.
                FragmentManager.BackStackEntry bse = this.getSupportFragmentManager().getBackStackEntryAt(1);
                this.getSupportFragmentManager().popBackStackImmediate(bse.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;

            case CUSTOMIZE_FIZZ_FRAGMENT_ID:
                // args must not be null here; a missing "edit" key reads as false, which picks
                // "CreateFizz".
                Boolean edit = args.getBoolean("edit");
                // Without an id key, props is the caller's bundle itself, so themeAnimationId and
                // sessionId are written into it. With either fizz id key, a new bundle holds only
                // fizzId and sessionId, and the first key wins if both are present.
                Bundle props = args;
                if (args.containsKey("com.torvivo.fizz.model.FizzInfo.fizzId")) {
                    props = new Bundle();
                    long fizzId = args.getLong("com.torvivo.fizz.model.FizzInfo.fizzId");
                    props.putLong("fizzId", fizzId);
                } else if (args.containsKey("fizz_id")) {
                    props = new Bundle();
                    long fizzId = args.getLong("fizz_id");
                    props.putLong("fizzId", fizzId);
                } else if (args.containsKey("theme_animation_id")) {
                    long aid = args.getLong("theme_animation_id");

                    props.putLong("themeAnimationId", aid);
                }
                props.putString("sessionId", FizzConnectionManager.getCurrentSessionId());

                String module = null;
                if (edit) {
                    module = "EditFizz";
                } else {
                    module = "CreateFizz";
                }
                customizeFragment = ReactScreenFragment.newInstance(module, props);
                transaction.replace(R.id.main_container, customizeFragment, "f_customize_fizz");
                transaction.addToBackStack("f_customize_fizz");

                // When the sign-up fragment is present, entries above the one named animationTag
                // are popped synchronously before the customize screen is committed; flag 0 keeps
                // the animation entry itself.
                if (this.getSupportFragmentManager().findFragmentByTag("f_isignup") != null) {
                    // the animation selection fragment was showing too
                    this.getSupportFragmentManager().popBackStackImmediate(animationTag, 0);
                }
                break;

            case REACT_FRAGMENT_ID: {
                // args must be non-null and carry "moduleName"; sessionId is written into the
                // caller's bundle.
                String name = args.getString("moduleName");
                Bundle reactProperties = args;
                String sessionId = FizzConnectionManager.getCurrentSessionId();
                reactProperties.putString("sessionId", sessionId);
                ReactScreenFragment reactFragment = ReactScreenFragment.newInstance(name, reactProperties);
                // A random suffix from 0 to 1000000 gives repeated screens of one module different
                // tags and entry names, for example "f_react_InviteSendReact_48213".
                String reactFragmentTag = "f_react_" + name + "_" + Math.round(Math.random() * 1000000);
                transaction.replace(R.id.main_container, reactFragment, reactFragmentTag);
                transaction.addToBackStack(reactFragmentTag);
                break;
            }

            case VIDEO_RECORD_FRAGMENT_ID:
                transaction.replace(R.id.main_container, VideoRecordFragment.newInstance(args), "f_video_record");
                transaction.addToBackStack("f_video_record");
                break;

            case THEME_ANIMATION_FRAGMENT_ID:
                // Only a named back-stack entry is recorded, with no fragment change. The
                // customize branch can later pop back to this point by that name.
                transaction.addToBackStack(animationTag);
                break;

            case CLIPS_LIST_FRAGMENT_ID:
                // props aliases args, so fizzId and sessionId are added to the caller's bundle.
                props = args;
                if (args.containsKey("com.torvivo.fizz.model.FizzInfo.fizzId")) {
                    long fizzId = args.getLong("com.torvivo.fizz.model.FizzInfo.fizzId");
                    props.putLong("fizzId", fizzId);
                }
                props.putString("sessionId", FizzConnectionManager.getCurrentSessionId());

                clipsListFragment = ReactScreenFragment.newInstance("ManageFizz", props);
                transaction.replace(R.id.main_container, clipsListFragment, "f_clips_list");
                transaction.addToBackStack("f_clips_list");

                // Pops every entry above "f_tab" synchronously, so the clips list sits directly
                // over the tabs screen.
                if (this.getSupportFragmentManager().findFragmentByTag("f_tab") != null) {
                    this.getSupportFragmentManager().popBackStackImmediate("f_tab", 0);
                }
                break;
            case TAB_FRAGMENT_ID:
                props = new Bundle();
                String sessionId = FizzConnectionManager.getCurrentSessionId();
                props.putString("sessionId", sessionId);

                // forceCreate wins over forceMyFizz. With neither key, forceMyFizz is a new random
                // value from 0 to Integer.MAX_VALUE when the VFNavigation flag is set, and 0
                // otherwise.
                if (args != null && args.containsKey("forceCreate")) {
                    props.putDouble("forceCreate", args.getDouble("forceCreate"));
                } else if (args != null && args.containsKey("forceMyFizz")) {
                    props.putDouble("forceMyFizz", args.getDouble("forceMyFizz"));
                } else {
                    props.putLong("forceMyFizz", VFNavigation.showMyFizzNextMainTabsDisplay ? Math.round(Math.random() * Integer.MAX_VALUE) : 0);
                }
                // The flag is used once and cleared, so only the next tabs display is affected.
                VFNavigation.showMyFizzNextMainTabsDisplay = false;
                tabFragment = ReactScreenFragment.newInstance("MainTabs", props);
                transaction.replace(R.id.main_container, tabFragment, "f_tab");
                // On the UI thread runOnUiThread runs the pop at once, so it is queued before the
                // commit below, as in the welcome branch. Afterwards "f_tab" is the only entry.
                // Pop failures are logged and ignored.
                if ((this.getSupportFragmentManager().getBackStackEntryCount() > 0) && resumed) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FragmentManager.BackStackEntry bse = MainActivity.this.getSupportFragmentManager().getBackStackEntryAt(0);
                            try {
                                MainActivity.this.getSupportFragmentManager().popBackStack(bse.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

                            } catch (Exception e) {

                                android.util.Log.e("HIDE-MainActivity", e.toString());

                            }
                        }
                    });
                }
                transaction.addToBackStack("f_tab");
                break;

            case SHARE_DIALOG_ID:
                // Request code 908 ties the share result to the download handling in
                // onActivityResult.
                startActivityForResult(ShareDialogs.createShareIntent(this, args), 908);
                break;

            case MESSAGE_FRAGMENT_ID:
                String fragmentTag = "f_message";
                // A second guard on the back stack, so callers other than checkForMessages cannot
                // stack two message screens.
                if (!hasFragmentTag(fragmentTag)) {
                    transaction.replace(R.id.main_container, MessageFragment.newInstance(args), fragmentTag);
                    transaction.addToBackStack(fragmentTag);
                } else {
                    android.util.Log.i("GreetingApp", "switchFragment: already showing. dont display");
                }

                break;

            case LOAD_URL_FRAGMENT_ID:
                transaction.replace(R.id.main_container, WebPageFragment.newInstance(args), "f_load_url");
                transaction.addToBackStack("f_load_url");
                break;

            case SNAP_VIDEO_RECORD_FRAGMENT_ID:
                transaction.replace(R.id.main_container, new SnapVideoRecordFragment(), "f_snap_video_record");
                transaction.addToBackStack("f_snap_video_record");
                break;

            case INVITE_PARTICIPANTS_FRAGMENT_ID:
                transaction.replace(R.id.main_container, InviteDetailFragment.newInstance(args), "f_invite_participants");
                transaction.addToBackStack("f_invite_participants");
                break;

            default:
                break;
        }
        // commit only schedules the transaction. Exceptions from executePendingTransactions are
        // logged and ignored so navigation goes on.
        transaction.commit();
        try {
            getFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            android.util.Log.e("Cant execute", "Already running maybe", e);
        }
    }

    @Override
    public void requestAppPermissions(final String[] permissions, final int requestCode, final PermissionListener listener) {
        permissionCallback = listener;
        // The listener is stored before the request so onRequestPermissionsResult can reach it.
        requestPermissions(permissions, requestCode);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // From API 31 on, when the system bold-text weight adjustment is above 0, an override
        // configuration with adjustment 0 is applied so text is drawn at normal weight. Exceptions
        // are swallowed, so super.attachBaseContext still runs.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && getResources() != null && newBase != null
                    && getResources().getConfiguration().fontWeightAdjustment > 0) {
                Configuration conf = new Configuration(newBase.getResources().getConfiguration());
                ConfigurationUtil.setFontWeightAdjustment(conf, 0);
                applyOverrideConfiguration(conf);
            }
        } catch (Exception e) {
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The app-wide handler sees every result before this activity's own routing.
        TorviVoApp.getActivityResultHandler().onActivityResult(requestCode, resultCode, data);

        // Read once and then used to decide whether each progress step below is also sent to the
        // server.
        Boolean hasTestId = PreferenceStore.containsTestId("--log_download--", this);

        // Check which request we're responding to
        if (requestCode == 908) {
            android.util.Log.d("MA.onActivityResult", "we got a call from the dialog");
            if (hasTestId) {
                FizzConnectionManager.getInstance().sendRequestWithSession("we got a call from the dialog", this);
            }
            if (resultCode == RESULT_OK) {
                android.util.Log.d("MA.onActivityResult", "the result says GO");
                if (hasTestId) {
                    FizzConnectionManager.getInstance().sendRequestWithSession("the result says GO", this);
                }
                // get the url
                String url = null;
                // The download needs RESULT_OK and an EXTRA_TEXT URL; without either, nothing is
                // enqueued.
                if ((data != null) && data.hasExtra(Intent.EXTRA_TEXT)) {
                    url = data.getStringExtra(Intent.EXTRA_TEXT);
                }
                if (url != null) {
                    android.util.Log.d("MA.onActivityResult", "We got a URL");
                    if (hasTestId) {
                        FizzConnectionManager.getInstance().sendRequestWithSession("We got a URL", this);
                    }
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setDescription("Greeting Video");
                    request.setTitle("Greeting Video");
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The file is named after the last URL path segment: ".../videos/clip.mp4" is
                    // saved as "clip.mp4" in the public Downloads folder.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Uri.parse(url).getLastPathSegment());
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    // The id and manager are kept so downloadReceiver can match the completion
                    // broadcast and query its status.
                    downloadId = downloadManager.enqueue(request);
                    if (hasTestId) {
                        FizzConnectionManager.getInstance().sendRequestWithSession(" enqueue done", this);
                    }
                }
            }
        } else {
            if (getSupportFragmentManager() != null) {
                // Other request codes go to the first fragment found in this order: customize,
                // animations, sign-in, sign-up. If none exists the result is dropped.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("f_customize_fizz");
                if (fragment == null) {
                    fragment = getSupportFragmentManager().findFragmentByTag("f_animations");
                    if (fragment == null) {
                        fragment = getSupportFragmentManager().findFragmentByTag("f_isignin");

                        if (fragment == null) {
                            fragment = getSupportFragmentManager().findFragmentByTag("f_isignup");
                            if (fragment == null) {
                                return;
                            }
                        }
                    }
                }

                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A null container fragment falls back to the framework. React screens are handled by
        // component name. Message and tab screens confirm exit, sign-in returns to welcome, video
        // recording has its own steps, and a few tags ignore the press.
        this.hideKeyboard();
        if (getSupportFragmentManager() != null) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
            if (fragment == null) {
                super.onBackPressed();
                return;
            }

            String alertTitle;
            String alertMessage;

            if (fragment instanceof ReactFragment) {
                ReactFragment moduleView = (ReactFragment) fragment;
                String moduleName = null;
                try {
                    // Missing arguments throw here and are caught, leaving moduleName null, so the
                    // screen is simply popped.
                    moduleName = moduleView.getArguments().getString("arg_component_name");
                } catch (Exception e) {
                    android.util.Log.e("onBackPress", "Cant Get Module Name");
                }

                if (moduleName == null) {
                    getSupportFragmentManager().popBackStack();
                    return;
                }

                switch (moduleName) {
                    case "MainTabs":
                        alertTitle = getString(R.string.main_alert_title_leave);
                        alertMessage = getString(R.string.main_alert_message_leave);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                                .setTitle(alertTitle)
                                .setMessage(alertMessage)
                                .setNegativeButton(getString(R.string.main_alert_cancel), new DialogInterface.OnClickListener() {
                                    // An empty listener; the builder dismisses the dialog on
                                    // click, so Cancel just keeps the app open.
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });

                        alertDialogBuilder.setPositiveButton(getString(R.string.main_alert_exit), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Exit closes this activity only after the user confirms.
                                finish();
                            }
                        });

                        alertDialogBuilder
                                .setIcon(R.drawable.alert_icon).show();
                        return;
                    case "Welcome":
                        finish();
                        return;
                    case "ManageFizz":
                        Bundle props = new Bundle();
                        // Going to tabs also clears the back stack through switchFragment, instead
                        // of popping back to the previous screen.
                        this.switchFragment(MediaConfig.FragmentId.TAB_FRAGMENT_ID.ordinal(), props);

                        return;
                    case "ThanksGreeting":
                        // Back presses are ignored on this screen.
                        return;
                    default:
                        getSupportFragmentManager().popBackStack();
                        return;
                }

            } else {

                if (fragment instanceof MessageFragment || fragment.getTag() == "f_tab") {
                    alertTitle = getString(R.string.main_alert_title_leave);
                    alertMessage = getString(R.string.main_alert_message_leave);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                            .setTitle(alertTitle)
                            .setMessage(alertMessage)
                            .setNegativeButton(getString(R.string.main_alert_cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    alertDialogBuilder.setPositiveButton(getString(R.string.main_alert_exit), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });

                    alertDialogBuilder
                            .setIcon(R.drawable.alert_icon).show();
                } else if (fragment instanceof SignInFragment) {
                    // go back to the welcome page
                    this.switchFragment(MediaConfig.FragmentId.WELCOME_FRAGMENT_ID.ordinal(), null);

                } else if (fragment instanceof VideoRecordFragment) {
                    VideoRecordFragment vrf = (VideoRecordFragment) fragment;
                    // While not sending, the first back press leaves preview and only a second one
                    // pops the recorder.
                    if (!vrf.isSending()) {
                        if (vrf.isPreviewing()) {
                            vrf.resetPlayback();
                            return;
                        }
                        this.getSupportFragmentManager().popBackStack();
                        return;
                    }
                    // While sending, the record-video entry is popped inclusive. Otherwise the
                    // record-message case goes to tabs or welcome depending on whether a session
                    // exists.
                    if (this.getSupportFragmentManager().findFragmentByTag("f_record_video") != null) {
                        this.getSupportFragmentManager().popBackStackImmediate("f_record_video", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    } else if (this.getSupportFragmentManager().findFragmentByTag("f_record_message") != null) {
                        if (FizzConnectionManager.getInstance().hasSession()) {
                            this.switchFragment(MediaConfig.FragmentId.TAB_FRAGMENT_ID.ordinal(), null);
                        } else {
                            this.switchFragment(MediaConfig.FragmentId.WELCOME_FRAGMENT_ID.ordinal(), null);
                        }
                    } else {
                        super.onBackPressed();
                    }
                } else {
                    // For these tags the press is only logged and the screen stays.
                    if (fragment.getTag().equals("f_react_ActorUploadReact") || fragment.getTag().equals("f_react_ShowAdPopUp") || fragment.getTag().equals("f_react_UploadProgressScreen") || fragment.getTag().equals("f_react_ThanksGreeting")) {
                        android.util.Log.e("Block Back Press :::", fragment.getTag());
                    } else {
                        getSupportFragmentManager().popBackStack();
                    }

                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The font cap is applied before setContentView, so the first layout already uses the
        // limited scale.
        Configuration config = getResources().getConfiguration();
        applyFontScale(config);

        // From API 34 on, a receiver registered at run time must state whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to it. It stays registered until
        // onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }

        FizzConnectionManager.getInstance().setDeviceToken(InstallationId.getInstallationId(this));

        FragmentManager fm = getSupportFragmentManager();
        fm.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {

            @Override
            public void onBackStackChanged() {

                FragmentManager fm = getSupportFragmentManager();

                // A size equal to the last one counts as a pop, so the top entry is marked showing
                // again.
                boolean pushed = getBackStackCount() < fm.getBackStackEntryCount();
                setBackStackCount(fm.getBackStackEntryCount());
                if (fm.getBackStackEntryCount() > 0) {
                    if (!pushed) {
                        // a page has been popped.  Mark the latest fragment as showing
                        FragmentManager.BackStackEntry bse = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1);
                        // The tabs entry uses the stored tabFragment, gives forceMyFizz a new
                        // value or 0 under the same one-shot flag as switchFragment, and marks it
                        // showing.
                        if (bse.getName() == "f_tab" && getTabFragment() != null) {
                            android.util.Log.d("Args", "a:" + getTabFragment().getArguments());

                            Bundle props = getTabFragment().getProperties();
                            if (props != null) {
                                props.putLong("forceMyFizz", VFNavigation.showMyFizzNextMainTabsDisplay ? Math.round(Math.random() * Integer.MAX_VALUE) : 0);

                                props.putBoolean("isShowing", true);
                                getTabFragment().setProperties(props);

                            }
                            VFNavigation.showMyFizzNextMainTabsDisplay = false;
                        } else {
                            // Entry names equal fragment tags for every addToBackStack call in
                            // this class, so the fragment can be found by the entry name.
                            Fragment fragment = fm.findFragmentByTag(bse.getName());
                            if (fragment instanceof ReactScreenFragment) {
                                ReactScreenFragment reactFragment = (ReactScreenFragment) fragment;
                                Bundle props = reactFragment.getProperties();
                                if (props != null) {
                                    props.putBoolean("isShowing", true);
                                    reactFragment.setProperties(props);
                                }
                            }
                        }
                    }
                    // On a push, the entry just below the new top is marked hidden; with a single
                    // entry there is nothing to hide.
                    if (pushed && fm.getBackStackEntryCount() > 1) {
                        // a new page has been pushed.  Mark the previous fragment as hidden
                        Fragment fragment = fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 2).getName());
                        if (fragment instanceof ReactScreenFragment) {
                            ReactScreenFragment reactFragment = (ReactScreenFragment) fragment;
                            Bundle props = reactFragment.getProperties();
                            if (props != null) {
                                props.putBoolean("isShowing", false);
                                reactFragment.setProperties(props);
                            }
                        }
                    }
                }
            }
        });


        // Services, cache and layout are set up only when Play services are available. Otherwise
        // there is no content view and the activity is finishing or waiting on the error dialog.
        if (this.checkPlayServices()) {
            FizzConnectionManager.init(getBaseContext());
            ImageCache.getInstance().initCache(this);
            setContentView(R.layout.activity_main);

            getString(R.string.google_play_disabled);

            if (findViewById(R.id.main_container) != null) {
                // A fresh start, or a recreation without a session, shows the loading screen until
                // onStartupComplete. A recreation with a live session keeps the restored
                // fragments.
                if ((savedInstanceState == null) || (!FizzConnectionManager.getInstance().hasSession())) {

                    // wait for the startup complete callback
                    FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.main_container, new LoadingFragment(), "f_loading");
                    if (this.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        // pop everything on the stack and replace with this one
                        FragmentManager.BackStackEntry bse = this.getSupportFragmentManager().getBackStackEntryAt(0);
                        this.getSupportFragmentManager().popBackStack(bse.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    // Pushed with a null name, so hasFragmentTag never matches it.
                    // commitAllowingStateLoss accepts a commit even after state has been saved.
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();
                }
            }
        }

        Intent intent = getIntent();
        // appReady is false on a new instance, so this returns early; the link is followed from
        // onStartupComplete.
        handleDeepLink(intent);

    }

    @Override
    public void onDestroy() {
        // Releases the image cache context and clears the session, and unregisters the receiver
        // registered in onCreate.
        super.onDestroy();
        if (ImageCache.getInstance() != null) {
            ImageCache.getInstance().clearContext();
        }
        if (FizzConnectionManager.getInstance() != null) {
            FizzConnectionManager.getInstance().clearSession();
        }

        unregisterReceiver(downloadReceiver);
    }

    // This method overrides default implementation
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);

        if (fragment instanceof ReactFragment) {
            if (((ReactFragment) fragment).onKeyUp(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent is not called, so a later onStartupComplete still replays the original launch
        // intent rather than this one.
        super.onNewIntent(intent);

        handleDeepLink(intent);
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume. Each pause also sets the global uploads flag to
        // true.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onPause();
        resumed = false;
        MediaConfig.UPLOADS_ENABLED = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getSupportFragmentManager() != null) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
            // The container fragment gets the result only when every permission was granted; the
            // stored listener below gets it either way.
            if(PermissionHelper.getInstance().allGranted(grantResults)) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

        //but also call any of the callback listeners, if there are relevant ones
        if(permissionCallback != null){
            permissionCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Does nothing until startup is complete, then checks the server for a message on every
        // resume.
        checkForMessages();
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter("NotificationEvent"));
    }

    private ReactScreenFragment getTabFragment() {
        return tabFragment;
    }

    /**
     * Accessors used only by the back-stack listener to compare and store the previous stack size.
     */
    private int getBackStackCount() {
        return backStackCount;
    }

    private void setBackStackCount(int backStackCount) {
        this.backStackCount = backStackCount;
    }

    /**
     * Only a completion whose id matches the last enqueued download is queried. Success and
     * failure are logged; other statuses log nothing further, and ids that don't match or other
     * actions are logged as such.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (downloadId == id) {
                        logDownload(" Download done");
                        if (downloadManager != null) {
                            DownloadManager.Query query = new DownloadManager.Query();
                            query.setFilterById(id);
                            Cursor c = downloadManager.query(query);
                            // An empty cursor means the download record no longer exists, so no
                            // status is logged.
                            if (c.moveToFirst()) {
                                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                                if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                                    logDownload("DOWNLOAD_STATUS_SUCCESSFUL");
                                } else if (DownloadManager.STATUS_FAILED == c.getInt(columnIndex)) {
                                    logDownload("DOWNLOAD_STATUS_FAILED");
                                }
                            }
                        }
                    } else {
                        logDownload("unmatched done: " + id);
                    }
                    break;
                default:
                    logDownload("onDownloadComplete:" + action);
                    break;
            }
        }
    };

}
