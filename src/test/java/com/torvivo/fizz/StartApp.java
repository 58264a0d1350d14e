/*
 * Runs the app once from start-up to first screen under Robolectric and leaves a text dump and a
 * picture of what it shows. main runs the single test through JUnitCore and turns its outcome into
 * the process exit code. The test starts BackendServer and sets fizz.baseUrl to its URL, then
 * gives the settings an ANDROID_ID; both happen before MainActivity is built. It then pumps the
 * main looper until the loading fragment is gone, prints the decor view tree and renders it to
 * target/screen.png. The server is stopped in finally, so it is stopped even when start-up or
 * drawing throws.
 */
package com.torvivo.fizz;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivo.fizz.ui.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.BackendServer;

/**
 * The start command (mvn -B -q test-compile exec:exec@start): starts the backend stand-in on a
 * local port, points the app at it, launches MainActivity (the application is TorviVoApp, from the
 * manifest) under Robolectric, lets start-up run, then prints the view tree and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    public static void main(String[] args) {
        // runClasses honours the class's @RunWith, so the test runs under RobolectricTestRunner
        // with the graphics mode and qualifiers declared on the class.
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Each failure's stack trace goes to stderr first; the exit code is 0 only when the run
        // had no failures, so a calling build step can fail on it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start();
        System.setProperty("fizz.baseUrl", server.baseUrl());
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0f3c2b4d6e78");
        try {
            // setup() runs create, start, resume and visible in one call, so the decor view is
            // attached and laid out when the loop below starts.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Start-up talks to the server from background threads and comes back on the main looper.
            for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag("f_loading") != null; i++) {
                // The loop makes at most 100 rounds of 50 ms, about 5 seconds, and then goes on
                // even if f_loading is still shown. idle runs the tasks the background threads
                // have posted so far, and the sleep gives those threads time to post more.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // A last idle runs work posted after the loading fragment left, or after the final
            // round, so the dump and picture show the settled screen.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            print(root, "");
            // The size comes from the layout done by setup(), on a screen that the qualifiers set
            // to 360x640 dp at mdpi, where one dp is one pixel. NATIVE graphics mode makes draw()
            // put real pixels into the bitmap.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so Bitmap.compress ignores the quality argument of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("wrote target/screen.png (" + root.getWidth() + "x" + root.getHeight() + ")");
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first dump: each view prints as its class's simple name, then " #entry" when it has an
     * id, then the quoted text for a TextView, e.g. `  TextView #title "Hello"`. Each level of
     * children is indented two more spaces than its parent.
     */
    private static void print(View view, String indent) {
        // View.NO_ID is -1, so views without an id print no name instead of asking the resources
        // about an id that does not exist.
        String name = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + name + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
