/*
 * Connects native session, login and upload state to the JavaScript side of a React Native app.
 * JavaScript calls the @ReactMethod members to store login credentials, log out or save upload
 * settings. Native code calls the static on... hooks, which reach the most recently built module
 * through INSTANCE and emit device events. Saving credentials first clears both stored credential
 * sets, then records the new session id, then emits SessionChange so listeners see the new id.
 * getConstants gives JavaScript the host, device id and current session state.
 */
package com.torvivo.fizz.ui.react;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.torvivo.fizz.connection.FizzConnectionManager;

import io.intercom.android.sdk.Intercom;

import java.util.HashMap;
import java.util.Map;

import app.media.UploadFileFlow;
import app.share.AppSyncManager;
import app.share.AppUtils;
import app.share.MediaConfig;
import app.share.PreferenceStore;
import host.ActivityHost;

public class VFApi extends ReactContextBaseJavaModule {

    /**
     * Set by every constructor call, so it points at the last module created. It stays null until
     * one exists, which is why every static hook checks getInstance() first.
     */
    private static VFApi INSTANCE;
    /**
     * Shared across the process: the constructor resets it to FALSE and saveUploadConfigDetails
     * overwrites it with the value sent from JavaScript.
     */
    public static Boolean hasToShowAdInUpload;

    public VFApi(ReactApplicationContext reactContext) {
        super(reactContext);
        INSTANCE = this;
        hasToShowAdInUpload = Boolean.FALSE;
    }

    @Override
    public String getName() {
        // The name JavaScript uses to find this module under NativeModules.
        return "VFApi";
    }

    /**
     * Clears both email/password and Facebook credentials, so only the login method saved
     * afterwards stays stored.
     */
    private void clearLoginCredentials() {
        PreferenceStore.clearLoginCredentials(getReactApplicationContext());
        PreferenceStore.clearFacebookCredentials(getReactApplicationContext());
    }

    public static VFApi getInstance() {
        return INSTANCE;
    }

    private void selectGotoTabName(Bundle bundle){
        // Bundle.getBoolean yields false for a missing key, so a login without hasFizzes sets both
        // the logged-in flag and the VFNavigation tab flag to false.
        Boolean hasFizzes = bundle.getBoolean("hasFizzes");
        FizzConnectionManager.getInstance().setLoggedIn(hasFizzes);
        VFNavigation.showMyFizzNextMainTabsDisplay =  hasFizzes;
    }

    public static void onReactRestorePurchaseCallback() {
        // Does nothing before a module exists, so early native callbacks are dropped, not queued.
        if (getInstance() != null) {
            WritableMap bundle = Arguments.createMap();
            bundle.putBoolean("hasRestoreInvoked", true);
            getInstance().sendEvent("restorePurchaseCallback", bundle);
        }
    }

    public static void onSessionChange() {
        if (getInstance() != null) {
            WritableMap bundle = Arguments.createMap();
            bundle.putString("sessionId", FizzConnectionManager.getCurrentSessionId());
            // isAccount tells JavaScript whether the current session counts as a valid account
            // session, separately from the raw session id.
            bundle.putBoolean("isAccount", FizzConnectionManager.getInstance().isSessionValid(getInstance().getReactApplicationContext()));
            getInstance().sendEvent("SessionChange", bundle);
        }
    }

    public static void onUploadStart(int i, int count, UploadFileFlow.UploadItem uploadItem) {
        if (getInstance() != null) {
            WritableMap bundle = Arguments.createMap();
            // Turns the zero-based loop index into a one-based one: the first of 3 items is sent
            // as index 1, count 3.
            bundle.putInt("index", i + 1);
            bundle.putInt("count", count);
            bundle.putBoolean("isImage", uploadItem.isImage());
            getInstance().sendEvent("uploadStart", bundle);
        }
    }

    public static void onUploadProgress(int i, int count, UploadFileFlow.UploadItem uploadItem, long progress) {
        if (getInstance() != null) {
            WritableMap bundle = Arguments.createMap();
            bundle.putInt("index", i + 1);
            bundle.putInt("count", count);
            bundle.putBoolean("isImage", uploadItem.isImage());
            // The long progress value is sent as a double.
            bundle.putDouble("progress", progress);
            getInstance().sendEvent("uploadProgress", bundle);
        }
    }

    public static void onUploadCompleted(int successCount, int errorCount) {
        if (getInstance() != null) {
            WritableMap bundle = Arguments.createMap();
            // Any error marks the whole batch as failure: 3 successes and 1 error give "failure",
            // 3 and 0 give "success".
            bundle.putString("uploadStatus",errorCount == 0 ? "success" : "failure");
            bundle.putInt("uploadSuccessCount",successCount);
            bundle.putInt("uploadErrorCount",errorCount);
            getInstance().sendEvent("uploadsDone", bundle);
        }
    }

    @ReactMethod
    public static void saveUploadConfigDetails(ReadableMap readableMap){
        // Ignored until an instance exists. A map without hasToShowAd stores false, because
        // Bundle.getBoolean defaults to false.
        if (getInstance() != null) {
            Bundle bundle = Arguments.toBundle(readableMap);
            hasToShowAdInUpload = bundle.getBoolean("hasToShowAd");
        }
    }

    private void sendEvent(String name, WritableMap params) {
        try {
            // Emitting throws while the JS bridge is not ready. The exception is caught and logged
            // with the event name as tag, so the native hooks never throw to their callers.
            getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(name, params);
        } catch (Exception ce) {
            Log.e(name, "sendEvent called before bundle loaded");
        }
    }

    @Override
    public Map<String, Object> getConstants() {
        // React Native reads these once when it sets up the module, so sessionId and isAccount are
        // a snapshot. Later changes reach JavaScript through SessionChange events.
        final Map<String, Object> constants = new HashMap<>();
        // Falls back to a fixed default host when the fizz.baseUrl system property is not set.
        constants.put("host", System.getProperty("fizz.baseUrl", "https://api.service.example"));
        constants.put("deviceId", AppUtils.getAndroidId(getReactApplicationContext()));
        constants.put("sessionId", FizzConnectionManager.getCurrentSessionId());
        constants.put("isAccount", FizzConnectionManager.getInstance().isSessionValid(getReactApplicationContext()));
        return constants;
    }

    @ReactMethod
    public void logOut() {
        // Local credentials go first, then the server is told using the device id, then data is
        // synced and Intercom logged out. The screen change comes last.
        clearLoginCredentials();
        FizzConnectionManager.getInstance().sendLogout(AppUtils.getAndroidId(getReactApplicationContext()), null);
        AppSyncManager.getInstance().sync();
        Intercom.client().logout();
        // The current activity must implement ActivityHost. It is captured here, and
        // switchFragment runs later on the main looper because it changes the UI.
        final ActivityHost activity = (ActivityHost)getCurrentActivity();
        final Bundle bundle = new Bundle();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                activity.switchFragment(MediaConfig.FragmentId.WELCOME_FRAGMENT_ID.ordinal(), bundle);
            }
        });
    }

    @ReactMethod
    public void saveLoginWithEmailCredentials(ReadableMap readableMap) {
        Bundle bundle = Arguments.toBundle(readableMap);
        // Missing keys become empty strings rather than null, so the stores below never get null.
        String email = bundle.getString("email", "");
        String password = bundle.getString("password", "");
        String sessionId = bundle.getString("sessionId", "");
        // Runs before the credentials are cleared, so the tab flags come from this login's
        // hasFizzes.
        selectGotoTabName(bundle);
        clearLoginCredentials();
        FizzConnectionManager.setSessionId(sessionId);
        PreferenceStore.setLoginCredentials(getReactApplicationContext(),email, password);
        // Emitted last so the event carries the session id just set.
        onSessionChange();
    }

    @ReactMethod
    public void saveLoginWithFaceBookCredentials(ReadableMap readableMap) {
        // Same order as the email login, but the Facebook token, id and email are stored in place
        // of email and password.
        Bundle bundle = com.facebook.react.bridge.Arguments.toBundle(readableMap);
        String email = bundle.getString("email", "");
        String facebookAuthToken = bundle.getString("facebookAuthToken", "");
        String fbId = bundle.getString("facebookId", "");
        String sessionId = bundle.getString("sessionId", "");
        selectGotoTabName(bundle);
        clearLoginCredentials();
        FizzConnectionManager.setSessionId(sessionId);
        PreferenceStore.setFacebookToken(getReactApplicationContext(), facebookAuthToken);
        PreferenceStore.setFacebookUserId(getReactApplicationContext(), fbId);
        PreferenceStore.setFacebookEmailId(getReactApplicationContext(), email);
        onSessionChange();
    }
}
