/*
 * Base class for the app tests. Each test starts a fresh BackendServer and points the app at it
 * through the fizz.baseUrl system property before any activity is built. It also fixes the
 * device's ANDROID_ID and resets the process-wide connection state. startApp builds MainActivity
 * and waits until loading is over. Replies come back on other threads, so every wait goes through
 * waitFor, which alternately drains the main looper and sleeps. The other helpers read the
 * fragment in R.id.main_container and, for React screens, its component name and properties.
 */
package com.torvivo.fizz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactApplicationContext;
import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.ui.activity.MainActivity;
import com.torvivo.fizz.ui.react.ReactScreenFragment;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** Runs the app against the backend stand-in on a local port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String DEVICE_ID = "5a1e0f3c2b4d6e78";
    protected BackendServer server;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty("fizz.baseUrl", server.baseUrl());
        // Every test runs with the same fixed ANDROID_ID value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        freshProcess();
    }

    /** The connection manager is a process-wide singleton: a new start of the app has no session. */
    private void freshProcess() {
        FizzConnectionManager.setSessionId(null);
        FizzConnectionManager.getInstance().setLoggedIn(false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Launches the app and waits until start-up has left the loading screen. */
    protected MainActivity startApp() {
        // Reset again here, so a session left by an earlier start within the same test does not
        // carry into this one.
        freshProcess();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loading screen is found by its "f_loading" tag; once it is gone, start-up has
        // finished.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f_loading") == null);
        return activity;
    }

    /** Lets the main looper run until the condition holds (replies come from other threads). */
    protected void waitFor(BooleanSupplier condition) {
        // At most 750 rounds of 20 ms, about 15 seconds, and the loop stops as soon as the
        // condition holds.
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last idle and check after the loop, so a condition that became true during the final
        // sleep still passes; otherwise the test fails with "timed out".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected ReactApplicationContext reactContext() {
        return ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

    /** The properties of the React screen shown. */
    protected Bundle props() {
        return ((ReactScreenFragment) shown()).getProperties();
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The React Native module of the screen shown, or null for a native screen. */
    protected String shownModule() {
        Fragment fragment = shown();
        // The component name is read from the fragment's arguments under "arg_component_name".
        return fragment instanceof ReactScreenFragment ? fragment.getArguments().getString("arg_component_name") : null;
    }
}
