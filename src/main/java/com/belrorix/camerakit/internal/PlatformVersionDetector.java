/*
 * Reports every non-null platform as supported. It picks version code 8 when the Android
 * Application class can be loaded, and 3 otherwise.
 */
package com.belrorix.camerakit.internal;

public final class PlatformVersionDetector implements VersionDetector {
    @Override
    public final boolean isSupported(Object object) {
        ((Platform) object).getClass();
        // This is reached only for a non-null argument, since the getClass call throws on null.
        return true;
    }

    @Override
    public final int getVersionCode(Object object) {
        ((Platform) object).getClass();
        ClassLoader classLoader = Platform.class.getClassLoader();
        int versionCode = 3;
        try {
            // false loads the class without initialising it; if loading fails, the code stays at
            // 3.
            Class.forName("android.app.Application", false, classLoader);
            versionCode = 8;
        } catch (Exception e) {
            // not running on Android
        }
        return versionCode;
    }
}
