/*
 * One-argument function that turns a path string into a deferred task; running that task passes
 * the path to MrcsNativeLibraryHelper.
 */
package com.belrorix.camerakit.internal;

import com.mrcs.MrcsNativeLibraryHelper;

public final class NativeLibraryPathSetter extends LambdaBase implements ExtensionRegistryProvider {
    public static final NativeLibraryPathSetter INSTANCE = new NativeLibraryPathSetter();

    public static CompletableTask deferSetNativeLibraryPath(String str) {
        // Nothing is set when this method returns. The native call happens only inside the
        // deferred supplier.
        return AudioStream.defer(() -> setNativeLibraryPath(str));
    }

    public static final UnitValue setNativeLibraryPath(String str) {
        MrcsNativeLibraryHelper.setNativeLibraryPath(str);
        return UnitValue.INSTANCE;
    }

    public NativeLibraryPathSetter() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        return deferSetNativeLibraryPath((String) obj);
    }
}
