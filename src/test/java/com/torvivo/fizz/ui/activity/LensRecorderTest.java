/*
 * Checks the refusal path of the lens recorder with a token set. record() builds and sets up
 * SampleActivity with the recorder's extras, asserts that snap_error is visible and returns that
 * view. The test writes the token into the manifest metadata first, because the activity reads it
 * while being set up.
 */
package com.torvivo.fizz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvivo.fizz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lens recorder as VFNavigation's RecordVideoNative starts it, with an API token in the
 * manifest: the token's authorisation refuses it, and the screen shows the SDK's error.
 */
@RunWith(RobolectricTestRunner.class)
public class LensRecorderTest {

    private TextView record() {
        // fizz_id goes in as a Long extra, which is a different extra type from an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SampleActivity.class)
                .putExtra("fizz_id", Long.valueOf(42)).putExtra("donation", -1).putExtra("isProducer", true)
                .putExtra("lensCount", 3).putExtra("lensGroups", "group-a,group-b");
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class, intent).setup().get();
        TextView error = activity.findViewById(R.id.snap_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        return error;
    }

    @Test
    public void withATokenTheAuthorisationRefusesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // This is the package info that the package manager itself returns, so metadata written
        // here is what the activity sees.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.belrorix.camerakit.api.token", "test-token");

        // The message names both the token and the package name, as the refusal exception reports
        // them.
        assertEquals("The application with API token [test-token] and package name [com.torvivo.fizz] is not authorized to use CameraKit",
                record().getText().toString());
    }
}
