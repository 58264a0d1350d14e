package com.belrorix.camerakit.internal;

import android.os.Build;

/**
 * Decides once, at class initialisation, whether Build properties look like an emulator; the
 * result never changes for the process.
 */
public abstract class EmulatorDetector {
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
        // Starts true and is cleared only when every check below finds no match; a null Build
        // property counts as no match.
        boolean z = true;
        // Brand and device only count together; every other property counts on its own.
        if (!(((Build.BRAND == null || !StringSplitter.startsWith(Build.BRAND, "generic", false)) || (Build.DEVICE == null || !StringSplitter.startsWith(Build.DEVICE, "generic", false)))
                && ((str = Build.FINGERPRINT) == null || !StringSplitter.startsWith(str, "generic", false))
                && ((str2 = Build.FINGERPRINT) == null || !StringSplitter.startsWith(str2, "unknown", false))
                && ((str3 = Build.HARDWARE) == null || !StringSplitter.contains(str3, "goldfish"))
                && ((str4 = Build.HARDWARE) == null || !StringSplitter.contains(str4, "ranchu"))
                && ((str5 = Build.MODEL) == null || !StringSplitter.contains(str5, "google_sdk"))
                && ((str6 = Build.MODEL) == null || !StringSplitter.contains(str6, "Emulator"))
                && ((str7 = Build.MODEL) == null || !StringSplitter.contains(str7, "Android SDK built for x86"))
                && ((str8 = Build.MANUFACTURER) == null || !StringSplitter.contains(str8, "Genymotion"))
                && ((str9 = Build.PRODUCT) == null || !StringSplitter.contains(str9, "sdk_google"))
                && ((str9 = Build.PRODUCT) == null || !StringSplitter.contains(str9, "google_sdk"))
                && ((str9 = Build.PRODUCT) == null || !StringSplitter.contains(str9, "sdk"))
                && ((str9 = Build.PRODUCT) == null || !StringSplitter.contains(str9, "sdk_x86"))
                && ((str9 = Build.PRODUCT) == null || !StringSplitter.contains(str9, "sdk_gphone64_arm64"))
                && ((str9 = Build.PRODUCT) == null || !StringSplitter.contains(str9, "sdk_gphone64_x86_64"))
                && ((str9 = Build.PRODUCT) == null || !StringSplitter.contains(str9, "vbox86p"))
                && ((str9 = Build.PRODUCT) == null || !StringSplitter.contains(str9, "emulator"))
                && ((str9 = Build.PRODUCT) == null || !StringSplitter.contains(str9, "simulator")))) {
            z = false;
        }
        // Published as a constant, so tests cannot change it after the class has loaded.
        isEmulator = z;
    }
}
