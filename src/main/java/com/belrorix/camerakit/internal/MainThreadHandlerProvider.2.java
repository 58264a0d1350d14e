/*
 * Supplies a Handler bound to the calling thread's Looper, or to the main Looper when the calling
 * thread has none.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandlerProvider extends LambdaBase implements ValueProvider3 {

    public static final MainThreadHandlerProvider INSTANCE = new MainThreadHandlerProvider();

    public MainThreadHandlerProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        Looper myLooper = Looper.myLooper();
        // Looper.myLooper returns null on a thread that never prepared a looper.
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        return new Handler(myLooper);
    }
}
