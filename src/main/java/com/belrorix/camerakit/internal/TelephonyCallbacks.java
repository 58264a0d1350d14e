/*
 * Registers and unregisters a TelephonyCallbackImpl on a TelephonyManager, keeping the registered
 * instance in the given LazyHolder so that a later unregister call can find it.
 */
package com.belrorix.camerakit.internal;

import android.telephony.TelephonyManager;

import java.util.concurrent.Executor;

public abstract class TelephonyCallbacks {
    public static void registerCallback(TelephonyManager telephonyManager, Executor executor, LazyHolder lazyHolder) {
        Intrinsics2.checkNotNullParameter(telephonyManager, "telephonyManager");
        Intrinsics2.checkNotNullParameter(executor, "executor");
        Intrinsics2.checkNotNullParameter(lazyHolder, "callbackCompat");
        TelephonyCallbackImpl telephonyCallbackImpl = new TelephonyCallbackImpl(lazyHolder);
        telephonyManager.registerTelephonyCallback(executor, telephonyCallbackImpl);
        // The holder is set only after registration returns, so a registration that throws leaves
        // the holder unchanged.
        lazyHolder.value = telephonyCallbackImpl;
    }

    public static void unregisterCallback(TelephonyManager telephonyManager, LazyHolder lazyHolder) {
        Intrinsics2.checkNotNullParameter(telephonyManager, "telephonyManager");
        Intrinsics2.checkNotNullParameter(lazyHolder, "callbackCompat");
        Object obj = lazyHolder.value;
        // An empty holder makes unregister do nothing, so calling it before register, or a second
        // time, has no effect.
        if (obj != null) {
            telephonyManager.unregisterTelephonyCallback((TelephonyCallbackImpl) obj);
            // Clearing the holder keeps a repeated unregister from passing the same callback
            // again.
            lazyHolder.value = null;
        }
    }
}
