/*
 * Opens the lens recorder full screen and hands it the launching intent's extras as its arguments.
 */
package com.torvivo.fizz.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import snap.SnapVideoRecordFragment;

/**
 * Hosts the lens recorder for the fizz in the intent's extras.
 */
public class SampleActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a first creation adds the fragment, because after a recreate the fragment manager
        // restores the existing one and adding again would stack a second recorder.
        if (savedInstanceState == null) {
            SnapVideoRecordFragment fragment = new SnapVideoRecordFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
