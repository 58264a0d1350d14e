/*
 * Decides once, when the class is initialized, whether the app runs on an emulator by matching
 * Build properties against known prefixes and substrings. The result is kept as a constant.
 */
package com.belrorix.camerakit.internal;

import android.os.Build;
import kotlin.text.StringsKt;

public abstract class EmulatorDetector {
    /**
     * Set only in the static initializer, so reading it costs nothing after class loading and it
     * never changes while the process runs.
     */
    public static final boolean isEmulator;

    static {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        String str9;
        // z starts true and is cleared only if no term matches. A null property counts as no
        // match, and every comparison is case-sensitive. For example, BRAND "generic" with DEVICE
        // "phone" gives no match from that pair, because the device part is still true, which
        // makes the OR true.
        boolean z = true;
        // Brand and device only count together; every other property counts on its own.
        if ((((Build.BRAND == null || !StringsKt.startsWith(Build.BRAND, "generic", false)) || (Build.DEVICE == null || !StringsKt.startsWith(Build.DEVICE, "generic", false)))
                && ((str = Build.FINGERPRINT) == null || !StringsKt.startsWith(str, "generic", false))
                && ((str2 = Build.FINGERPRINT) == null || !StringsKt.startsWith(str2, "unknown", false))
                && ((str3 = Build.HARDWARE) == null || !StringsKt.contains(str3, "goldfish", false))
                && ((str4 = Build.HARDWARE) == null || !StringsKt.contains(str4, "ranchu", false))
                && ((str5 = Build.MODEL) == null || !StringsKt.contains(str5, "google_sdk", false))
                && ((str6 = Build.MODEL) == null || !StringsKt.contains(str6, "Emulator", false))
                && ((str7 = Build.MODEL) == null || !StringsKt.contains(str7, "Android SDK built for x86", false))
                && ((str8 = Build.MANUFACTURER) == null || !StringsKt.contains(str8, "Genymotion", false))
                && ((str9 = Build.PRODUCT) == null || !StringsKt.contains(str9, "sdk_google", false))
                && ((str9 = Build.PRODUCT) == null || !StringsKt.contains(str9, "google_sdk", false))
                && ((str9 = Build.PRODUCT) == null || !StringsKt.contains(str9, "sdk", false))
                && ((str9 = Build.PRODUCT) == null || !StringsKt.contains(str9, "sdk_x86", false))
                && ((str9 = Build.PRODUCT) == null || !StringsKt.contains(str9, "sdk_gphone64_arm64", false))
                && ((str9 = Build.PRODUCT) == null || !StringsKt.contains(str9, "sdk_gphone64_x86_64", false))
                && ((str9 = Build.PRODUCT) == null || !StringsKt.contains(str9, "vbox86p", false))
                && ((str9 = Build.PRODUCT) == null || !StringsKt.contains(str9, "emulator", false))
                && ((str9 = Build.PRODUCT) == null || !StringsKt.contains(str9, "simulator", false)))) {
            // Reached only when every term held, meaning no property matched an emulator pattern.
            z = false;
        }
        isEmulator = z;
    }
}
