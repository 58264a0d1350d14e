package com.torvivo.fizz.ui.activity;

import android.app.Activity;

/**
 * The lens-camera recorder that VFNavigation starts for "RecordVideoNative" (extras fizz_id,
 * donation, isProducer, lensCount, lensGroups).
 */
public class SampleActivity extends Activity {
}
