/*
 * Lets JavaScript drive native navigation. gotoScreen takes a screen name and a parameter map,
 * logs an Intercom event for it, then switches the host's fragment, starts an activity or opens
 * the Intercom messenger. UI changes are posted to a Handler on the current activity's main
 * looper, because React methods are called off the UI thread. Some screens check or request
 * permissions through PermissionHelper and leave a one-shot callback on MainActivity that resumes
 * the action when the result arrives. back posts onBackPressed the same way.
 */
package com.torvivo.fizz.ui.react;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.modules.core.PermissionListener;
import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.ui.activity.DownloadActivity;
import com.torvivo.fizz.ui.activity.MainActivity;
import com.torvivo.fizz.ui.activity.SampleActivity;
import com.torvivo.fizz.ui.activity.VideoPlayerActivity;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.fragments.ShareDialogs;
import app.media.PermissionHelper;
import app.media.UploadFileFlow;
import app.share.AppUtils;
import app.share.MediaConfig;
import host.ActivityHost;

public class VFNavigation extends ReactContextBaseJavaModule {
    /**
     * Static so both modules share it: ManageFizz sets it true, and VFApi overwrites it from a
     * login's hasFizzes.
     */
    public static boolean showMyFizzNextMainTabsDisplay = false;
    public VFNavigation(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "VFNavigation";
    }

    /**
     * Accepts an id sent as either a string or a number, since JavaScript numbers arrive as
     * doubles. "42" gives 42, 41.6 gives 42 by rounding, and any other type such as Null or
     * Boolean gives 0.
     */
    private Long getLong(ReadableMap readableMap, String key) {
        ReadableType readableType = readableMap.getType(key);
        // ReadableType.Int doesn't exist
        return readableType == ReadableType.String ? Long.parseLong(readableMap.getString(key)) :
                readableType == ReadableType.Number ? Math.round(readableMap.getDouble(key)) : 0;
    }

    /**
     * An unknown screen name goes to default and opens the React fragment with the whole map plus
     * moduleName.
     */
    @ReactMethod
    public void gotoScreen(final String moduleName, final ReadableMap readableMap) {
        Log.d("vfnav", "Goto: " + moduleName);

        // Log event to Intercom.
        Log.d("Intercom", "About to log event...");
        Map params = new HashMap<String, Object>();
        // fizzId is added to the event only when the key exists, converted through getLong;
        // otherwise the event carries null.
        params.put("fizzId", readableMap.hasKey("fizzId") ? getLong(readableMap, "fizzId") : null);
        Intercom.client().logEvent("Android App: " + moduleName, params);
        Log.d("Intercom", "Event logged successfully!");

        // activity and context are the same current activity seen as two types. Fragment cases use
        // the ActivityHost view, and intents use the Context view.
        final ActivityHost activity = (ActivityHost)getCurrentActivity();
        final Context context = getCurrentActivity();
        // Shared empty bundle for cases that fill in only a few fixed keys. Cases that forward the
        // JavaScript map build their own bundle2.
        final Bundle bundle = new Bundle();
        final Handler h = new Handler(context.getMainLooper());
        // Java jumps straight to the matching string case, so default sits in the middle but only
        // runs when no case name matches.
        switch (moduleName) {
            case "ManageFizz": {
                // Set before the posted switch runs, so the flag is already true when the clips
                // list fragment opens.
                showMyFizzNextMainTabsDisplay = true;
                // Copies the whole JavaScript map and adds moduleName, so the target fragment
                // receives both the parameters and the screen name.
                final Bundle bundle2 = com.facebook.react.bridge.Arguments.toBundle(readableMap);
                bundle2.putString("moduleName", moduleName);
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment(MediaConfig.FragmentId.CLIPS_LIST_FRAGMENT_ID.ordinal(), bundle2);
                    }
                });
            }
            break;
            default: {
                final Bundle bundle2 = com.facebook.react.bridge.Arguments.toBundle(readableMap);
                bundle2.putString("moduleName", moduleName);
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment(MediaConfig.FragmentId.REACT_FRAGMENT_ID.ordinal(), bundle2);
                    }
                });
            }
            break;
            case "ActorVideos": {
                // This break leaves the whole switch, so no player opens when actor_videos is
                // missing.
                if (!readableMap.hasKey("actor_videos")) {
                    break;
                }
                ReadableArray readableArray = readableMap.getArray("actor_videos");
                ArrayList<String> videos = new ArrayList<>();
                for (int i = 0; i < readableArray.size(); i++) {
                    // Each entry is a map, and only its video string is kept:
                    // [{video:"a"},{video:"b"}] gives ["a","b"].
                    videos.add(readableArray.getMap(i).getString("video"));
                }
                final Intent intent = new Intent(context, VideoPlayerActivity.class);
                intent.putStringArrayListExtra("video_list", videos);
                h.post(new Runnable() {
                    public void run() {
                        getCurrentActivity().startActivityForResult(intent, 900);
                    }
                });
            }
            break;
            case "VideoPlayer": {
                final ArrayList<String> videos2 = new ArrayList<>();
                // A single video key wins over a videos array, which is read only when video is
                // absent.
                if (readableMap.hasKey("video")) {
                    videos2.add(readableMap.getString("video"));
                } else {
                    ReadableArray readableArray = readableMap.getArray("videos");
                    for (int i = 0; i < readableArray.size(); i++) {
                        videos2.add(readableArray.getString(i));
                    }
                }
                final Intent intent = new Intent(context, VideoPlayerActivity.class);
                intent.putStringArrayListExtra("video_list", videos2);
                h.post(new Runnable() {
                    public void run() {
                        getCurrentActivity().startActivityForResult(intent, 900);
                    }
                });
            }
            break;
            case "ShareNow": {
                final ShareDialogs.ShareNowDialogArgs shareNowArgs = new ShareDialogs.ShareNowDialogArgs();
                shareNowArgs.video = readableMap.getString("video");
                shareNowArgs.shareUrl = readableMap.getString("shareUrl");
                shareNowArgs.name = readableMap.getString("name");
                // The image comes from "image", else from "img", else stays unset.
                if (readableMap.hasKey("image")) {
                    shareNowArgs.image = readableMap.getString("image");
                } else if (readableMap.hasKey("img")) {
                    shareNowArgs.image = readableMap.getString("img");
                }
                shareNowArgs.inviteCode = readableMap.getString("invite_code");
                // The id arrives as a string and is parsed here. A non-numeric string throws
                // NumberFormatException on this thread before anything is posted.
                shareNowArgs.id = Long.parseLong(readableMap.getString("id"));
                bundle.putParcelable("ShareNowDialogArgs_KEY", shareNowArgs);
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment(MediaConfig.FragmentId.SHARE_DIALOG_ID.ordinal(), bundle);
                    }
                });
            }
            break;
            case "SignIn": {
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment(MediaConfig.FragmentId.SIGNIN_FRAGMENT_ID.ordinal(), bundle);
                    }
                });
                break;
            }
            case "SignUp": {
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment(MediaConfig.FragmentId.SIGNUP_FRAGMENT_ID.ordinal(), bundle);
                    }
                });
                break;
            }
            case "InviteCodeReact": {
                // Starts a login with the device id and device info when there is no session. The
                // React fragment is opened in either case.
                if (!FizzConnectionManager.getInstance().hasSession()) {
                    FizzConnectionManager.getInstance().sendLogin(AppUtils.getAndroidId(context), AppUtils.getDeviceInfo(context), null);
                }
                final Bundle bundle2 = com.facebook.react.bridge.Arguments.toBundle(readableMap);
                bundle2.putString("moduleName", moduleName);
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment(MediaConfig.FragmentId.REACT_FRAGMENT_ID.ordinal(), bundle2);
                    }
                });
            }
            break;
            case "InviteCode": {
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment(MediaConfig.FragmentId.INVITATION_FRAGMENT_ID.ordinal(), bundle);
                    }
                });
                break;
            }
            case "LiveChat": {
                boolean isAccount = FizzConnectionManager.getInstance().isSessionValid(context);
                // Each optional key reads as null when it is missing or explicitly null.
                String userId = readableMap.hasKey("userId") && !readableMap.isNull("userId") ? readableMap.getString("userId") : null;
                String userEmail = readableMap.hasKey("userEmail") && !readableMap.isNull("userEmail")? readableMap.getString("userEmail") : null;
                String userDashboardUrl = readableMap.hasKey("userDashboardUrl") && !readableMap.isNull("userDashboardUrl") ? readableMap.getString("userDashboardUrl") : null;
                // The email is given to Intercom only for a valid account session. Otherwise the
                // user is registered by id alone.
                if (isAccount) {
                    Intercom.client().registerIdentifiedUser(Registration.create().withUserId(String.valueOf(userId)).withEmail(userEmail));
                } else {
                    Intercom.client().registerIdentifiedUser(Registration.create().withUserId(String.valueOf(userId)));
                }
                // The dashboard link attribute is sent even when it is null.
                UserAttributes userAttributes2 = new UserAttributes.Builder().withCustomAttribute("dashboard_link", userDashboardUrl).build();
                Intercom.client().updateUser(userAttributes2);
                // This case calls Intercom directly and posts nothing to the handler.
                Intercom.client().displayMessenger();
            }
            break;
            case "Help": {
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment(MediaConfig.FragmentId.HELP_FRAGMENT_ID.ordinal(), bundle);
                    }
                });
            }
            break;
            case "Theme": {
                // themeId is read as an int and widened to the long the fragment expects under
                // theme_id.
                bundle.putLong("theme_id", readableMap.getInt("themeId"));
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment(MediaConfig.FragmentId.THEME_ANIMATION_FRAGMENT_ID.ordinal(), bundle);
                    }
                });
            }
            break;
            case "download": {
                final Intent intent = new Intent(getCurrentActivity(), DownloadActivity.class);
                intent.putExtra("android.intent.extra.TEXT", readableMap.getString("url"));
                // fizzId goes through getLong, so a string or numeric id both become a long extra.
                intent.putExtra("fizz_id", getLong(readableMap, "fizzId"));
                h.post(new Runnable() {
                    public void run() {
                        getCurrentActivity().startActivityForResult(intent, 908);
                    }
                });
            }
            break;
            case "Settings": {
                // Decided now on this thread. Users without a valid session are sent to sign-up in
                // place of settings.
                final boolean isAccount = FizzConnectionManager.getInstance().isSessionValid(context);
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment((isAccount ? MediaConfig.FragmentId.SETTINGS_FRAGMENT_ID : MediaConfig.FragmentId.SIGNUP_FRAGMENT_ID).ordinal(), bundle);
                    }
                });
            }
            break;
            case "subscription": {
                // Started directly with a fixed URL, not posted to the handler.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")));
            }
            break;
            case "RecordVideoNative": {
                // fizzId and isProducer are required keys. donation is always -1 on both camera
                // paths.
                final Long fizzId = getLong(readableMap, "fizzId");
                final boolean isProducer = readableMap.getBoolean("isProducer");
                final Bundle cameraBundle = new Bundle();
                cameraBundle.putLong("fizz_id", fizzId);
                cameraBundle.putInt("donation", -1);
                cameraBundle.putBoolean("isProducer", isProducer);

                // useOldCamera must be present and true; otherwise the SampleActivity path below
                // is taken.
                if (readableMap.hasKey("useOldCamera") && readableMap.getBoolean("useOldCamera")) {
                    if (getCurrentActivity() instanceof MainActivity) {
                        final MainActivity mainActivity = (MainActivity)getCurrentActivity();
                        // One-shot callback that MainActivity can call when the permission result
                        // arrives. It is only installed when the current activity is a
                        // MainActivity.
                        mainActivity.permissionCallback = new PermissionListener() {
                            @Override
                            public boolean onRequestPermissionsResult(int i, String[] strings, int[] ints) {
                                // Cleared before acting, so a later permission result does not
                                // reopen the recorder.
                                mainActivity.permissionCallback = null;
                                if (PermissionHelper.getInstance().hasAllPermissions(getCurrentActivity(), MediaConfig.SELECTED_AUDIO_IMAGE_PERMISSIONS)) {
                                    h.post(new Runnable() {
                                        public void run() {
                                            activity.switchFragment(MediaConfig.FragmentId.VIDEO_RECORD_FRAGMENT_ID.ordinal(), cameraBundle);
                                        }
                                    });
                                }
                                return false;
                            }
                        };
                    }
                    // Asks for the permissions, then checks at once. If they are already granted
                    // the recorder opens now, without waiting for the callback.
                    PermissionHelper.getInstance().requestPermissions(getCurrentActivity(), MediaConfig.SELECTED_AUDIO_IMAGE_PERMISSIONS, MediaConfig.SELECTED_AUDIO_IMAGE_LABELS, 908);
                    if (PermissionHelper.getInstance().hasAllPermissions(getCurrentActivity(), MediaConfig.SELECTED_AUDIO_IMAGE_PERMISSIONS)) {
                        h.post(new Runnable() {
                            public void run() {
                                activity.switchFragment(MediaConfig.FragmentId.VIDEO_RECORD_FRAGMENT_ID.ordinal(), cameraBundle);
                            }
                        });
                    }
                } else {
                    final Intent intent = new Intent(getCurrentActivity(), SampleActivity.class);
                    intent.putExtra("fizz_id", fizzId);
                    intent.putExtra("donation", -1);
                    intent.putExtra("isProducer", isProducer);
                    // The lens extras are added only when JavaScript sends them.
                    if (readableMap.hasKey("lensCount")) {
                        intent.putExtra("lensCount", readableMap.getInt("lensCount"));
                    }
                    if (readableMap.hasKey("lensGroups")) {
                        intent.putExtra("lensGroups", readableMap.getString("lensGroups"));
                    }
                    h.post(new Runnable() {
                        public void run() {
                            getCurrentActivity().startActivity(intent);
                        }
                    });
                }
            }
            break;
            case "UploadNative":
            case "UploadVideos":
            case "UploadPhotosNative": {
                // Forces portrait before the upload starts, and this also happens when the case
                // later breaks out with nothing to upload.
                getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // Compared case-insensitively, so "Photos" also counts as photos. Any other type,
                // or a null type, means videos.
                final boolean photos = "photos".equalsIgnoreCase(readableMap.getString("type"));
                final Long fizzId = getLong(readableMap, "fizzId");
                final ArrayList<String> uploadPaths = new ArrayList<>();
                try {
                    final ReadableArray uploadItems = readableMap.getArray("uploadItems");
                    for (int i = 0; i < uploadItems.size(); i++) {
                        // Each path is read from uploadItems[i].node.image.uri. A shape that does
                        // not match throws and lands in the catch below.
                        ReadableMap item = uploadItems.getMap(i).getMap("node");
                        uploadPaths.add(item.getMap("image").getString("uri"));
                    }
                    // An empty selection leaves the switch, so no permission is requested and no
                    // upload starts.
                    if (uploadPaths.size() <= 0) {
                        break;
                    }
                } catch (Exception e) {
                    Log.e("VFNavigation", "Goto UploadNative", e);
                    Toast.makeText(getCurrentActivity(), "Could Not Upload Selected Files", Toast.LENGTH_LONG).show();
                    // On bad input the user sees a toast and the case ends without uploading.
                    break;
                }
                // Replaces whatever listener the shared UploadFileFlow held with one whose
                // callbacks do nothing here.
                UploadFileFlow.UploadListener listener = new UploadFileFlow.UploadListener() {
                    @Override
                    public void onStart(int i1, int count, UploadFileFlow.UploadItem uploadItem) {
                    }
                    @Override
                    public void onProgress(int i1, int count, UploadFileFlow.UploadItem uploadItem, long progress, long size) {
                    }
                    @Override
                    public void onCompleted(int successCount, int errorCount) {
                    }
                };
                UploadFileFlow.getInstance().listener = listener;
                if (getCurrentActivity() instanceof MainActivity) {
                    final MainActivity mainActivity = (MainActivity)getCurrentActivity();
                    // Starts the uploads when the permission result arrives, then removes itself
                    // so the callback runs only once.
                    mainActivity.permissionCallback = new PermissionListener() {
                        @Override
                        public boolean onRequestPermissionsResult(int i, String[] strings, int[] ints) {
                            UploadFileFlow.getInstance().startUploads(fizzId, photos, uploadPaths);
                            mainActivity.permissionCallback = null;
                            return false;
                        }
                    };
                }
                // Requests storage permission, then checks at once, so uploads start right away
                // when the storage permissions are already held.
                PermissionHelper.getInstance().requestPermission(getCurrentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, "Storage", 906);
                if (PermissionHelper.getInstance().hasAllPermissions(getCurrentActivity(), MediaConfig.STORAGE_PERMISSIONS)) {
                    UploadFileFlow.getInstance().startUploads(fizzId, photos, uploadPaths);
                }
            }
            break;
            case "MainTabs": {
                // Makes sure a session exists before the tabs open.
                FizzConnectionManager.getInstance().ensureSession(context, null);
                final Bundle bundle2 = com.facebook.react.bridge.Arguments.toBundle(readableMap);
                if (readableMap.hasKey("showCreate") && readableMap.getBoolean("showCreate")) {
                    // A random value in [0, 99999999), so each showCreate request carries a
                    // forceCreate that differs from the last one.
                    bundle2.putDouble("forceCreate", Math.random() * 99999999);
                }
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment(MediaConfig.FragmentId.TAB_FRAGMENT_ID.ordinal(), bundle2);
                    }
                });
            }
            break;
            case "EditFizz": {
                // The key is the full class-qualified string, which the customize fragment must
                // read under the same name.
                bundle.putLong("com.torvivo.fizz.model.FizzInfo.fizzId", getLong(readableMap, "fizzId"));
                bundle.putBoolean("edit", true);
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment(MediaConfig.FragmentId.CUSTOMIZE_FIZZ_FRAGMENT_ID.ordinal(), bundle);
                    }
                });
            }
            break;
            case "CreateFizz": {
                final Bundle bundle2 = Arguments.toBundle(readableMap);
                // A new fizz reuses the customize fragment with edit set to false, while EditFizz
                // sets it to true.
                bundle2.putBoolean("edit", false);
                if (readableMap.hasKey("themeAnimationId")) {
                    // themeAnimationId is read as an int and widened to long.
                    bundle2.putLong("theme_animation_id", readableMap.getInt("themeAnimationId"));
                }
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment(MediaConfig.FragmentId.CUSTOMIZE_FIZZ_FRAGMENT_ID.ordinal(), bundle2);
                    }
                });
            }
            break;
            case "InviteOthers": {
                // isEdit defaults to false when the key is absent.
                boolean isEdit = readableMap.hasKey("isEdit") ? readableMap.getBoolean("isEdit") : false;
                bundle.putLong("fizz_id", getLong(readableMap, "fizzId"));
                bundle.putBoolean("edit", isEdit);
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment(MediaConfig.FragmentId.INVITE_PARTICIPANTS_FRAGMENT_ID.ordinal(), bundle);
                    }
                });
            }
            break;
            case "Welcome": {
                h.post(new Runnable() {
                    public void run() {
                        activity.switchFragment(MediaConfig.FragmentId.WELCOME_FRAGMENT_ID.ordinal(), bundle);
                    }
                });
            }
            break;
        }
    }

    @ReactMethod
    public void back() {
        Log.d("vfnav", "Back");
        final Activity activity;
        // Assigns and tests in one step. With no current activity, nothing happens.
        if ((activity = getCurrentActivity()) != null) {
            new Handler(activity.getMainLooper()).post(new Runnable() {
                public void run() {
                    activity.onBackPressed();
                }
            });
        }
    }
}
