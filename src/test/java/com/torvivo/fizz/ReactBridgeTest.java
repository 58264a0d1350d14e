package com.torvivo.fizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.main.fragment.FizzFragment;
import com.torvivo.fizz.ui.activity.DownloadActivity;
import com.torvivo.fizz.ui.react.ReactScreenFragment;
import com.torvivo.fizz.ui.react.VFApi;
import com.torvivo.fizz.ui.react.VFMyFizz;
import com.torvivo.fizz.ui.react.VFNavigation;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.share.PreferenceStore;
import io.intercom.android.sdk.Intercom;

public class ReactBridgeTest extends AppTest {

    private ReactApplicationContext reactContext() {
        return ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

    private Bundle props() {
        return ((ReactScreenFragment) shown()).getProperties();
    }

    @Test
    public void gotoScreenSwitchesBetweenReactScreens() {
        startApp();
        VFNavigation navigation = reactContext().getNativeModule(VFNavigation.class);

        navigation.gotoScreen("ThanksGreeting", JavaOnlyMap.of("fizzId", 7.0));
        waitFor(() -> "ThanksGreeting".equals(shownModule()));
        assertEquals(7.0, props().getDouble("fizzId"), 0);
        assertEquals(FizzConnectionManager.getCurrentSessionId(), props().getString("sessionId"));
        assertTrue(Intercom.client().events.contains("Android App: ThanksGreeting"));

        navigation.gotoScreen("MainTabs", JavaOnlyMap.of("showCreate", true));
        waitFor(() -> "MainTabs".equals(shownModule()) && props().containsKey("forceCreate"));

        navigation.gotoScreen("Welcome", new JavaOnlyMap());
        waitFor(() -> "Welcome".equals(shownModule()));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void backStackTellsReactScreensWhetherTheyShow() {
        startApp();
        ReactScreenFragment tabs = (ReactScreenFragment) shown();
        reactContext().getNativeModule(VFNavigation.class).gotoScreen("ManageFizz", JavaOnlyMap.of("fizzId", 3.0));
        waitFor(() -> "ManageFizz".equals(shownModule()));
        assertFalse(tabs.getProperties().getBoolean("isShowing"));

        activity.onBackPressed();
        waitFor(() -> "MainTabs".equals(shownModule()));
        assertTrue(props().getBoolean("isShowing"));
    }

    @Test
    public void apiConstantsAndSavedLoginReachTheApp() {
        startApp();
        VFApi api = reactContext().getNativeModule(VFApi.class);
        Map<String, Object> constants = api.getConstants();
        assertEquals(server.baseUrl(), constants.get("host"));
        assertEquals(DEVICE_ID, constants.get("deviceId"));
        assertEquals(FizzConnectionManager.getCurrentSessionId(), constants.get("sessionId"));

        api.saveLoginWithEmailCredentials(JavaOnlyMap.of("email", "ada@example.com", "password", "secret1", "sessionId", "s-1", "hasFizzes", true));
        assertEquals("ada@example.com", PreferenceStore.getLoginCredentials(RuntimeEnvironment.getApplication()).first);
        assertEquals("s-1", FizzConnectionManager.getCurrentSessionId());
        assertTrue(FizzConnectionManager.getInstance().getLoggedIn());
        DeviceEventManagerModule.RecordingEventEmitter events = (DeviceEventManagerModule.RecordingEventEmitter)
                reactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        WritableMap change = (WritableMap) events.events.get(events.events.size() - 1).second;
        assertEquals("SessionChange", events.events.get(events.events.size() - 1).first);
        assertEquals("s-1", change.getString("sessionId"));
    }

    @Test
    public void shareNowOpensTheChooserWithADownloadEntry() {
        startApp();
        reactContext().getNativeModule(VFNavigation.class).gotoScreen("ShareNow", JavaOnlyMap.of("video", "https://cdn.example/v/clip.mp4",
                "shareUrl", "https://www.greetingapp.example/s/9", "name", "Ada", "invite_code", "AB12", "id", "9"));
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(908, chooser.requestCode);
        Intent download = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(DownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("https://cdn.example/v/clip.mp4", download.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(9L, download.getLongExtra("fizz_id", -1));
    }

    @Test
    public void myFizzCreateCommandAddsTheFragmentToItsView() {
        startApp();
        VFMyFizz manager = (VFMyFizz) ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager().getViewManagers().get(0);
        View view = manager.createViewInstance(new ThemedReactContext(reactContext(), activity));
        ((ViewGroup) shown().getView()).addView(view);

        manager.receiveCommand(view, manager.getCommandsMap().get("create"), null);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.my_fizz_fragment_for_react) instanceof FizzFragment);
    }
}
