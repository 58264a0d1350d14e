/*
 * Process-wide tracker of the device's network type code. getInstance lazily creates one monitor,
 * whose constructor registers a PhoneStateReceiver for connectivity-change broadcasts.
 * updateNetworkType stores a new code under the lock and, only when the code changed, calls each
 * live listener directly on the calling thread. Listeners are held through weak references, and
 * cleared ones are dropped when found. addListener also posts the current code to the new listener
 * on the main looper, and the static getNetworkType maps the active network to a code without
 * changing the stored one.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkConnectivityMonitor {
    public static NetworkConnectivityMonitor instance;
    /**
     * The code is 0 until the first update, and reads and writes go through lock.
     */
    public int currentNetworkType = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A CopyOnWriteArrayList lets the loops below remove entries while iterating, because each
     * loop walks a snapshot.
     */
    public final CopyOnWriteArrayList<WeakReference> listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();

    public final int getCurrentNetworkType() {
        int i;
        synchronized (this.lock) {
            i = this.currentNetworkType;
        }
        return i;
    }

    // Maps the active network to a type code; 0 when it cannot be read, 1 when not connected
    public static int getNetworkType(Context context) {
        // A null ConnectivityManager leads to code 0 at the end.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo;
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                return 0;
            }
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // For example, type 0 with subtype 13 returns 5 and type 1 returns 2. Type 0 with
                // subtype 20 returns 9 when sdkInt is 29 or higher and 0 below that.
                switch (activeNetworkInfo.getType()) {
                    case 0:
                    case 4:
                    case 5:
                        switch (activeNetworkInfo.getSubtype()) {
                            case 1:
                            case 2:
                                return 3;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                return 4;
                            case 13:
                                return 5;
                            case 18:
                                return 2;
                            case 20:
                                return BuildInfo.sdkInt >= 29 ? 9 : 0;
                            default:
                                return 6;
                        }
                    case 1:
                        return 2;
                    case 6:
                        return 5;
                    case 9:
                        return 7;
                    default:
                        return 8;
                }
            }
            // Reached when there is no active network or it is not connected.
            return 1;
        }
        return 0;
    }

    private void notifyListener(NetworkListener networkListener) {
        networkListener.onNetworkTypeChanged(getCurrentNetworkType());
    }

    public NetworkConnectivityMonitor(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new PhoneStateReceiver(this, 0), intentFilter);
    }

    /**
     * The context is used only on the first call; later calls return the same monitor whatever
     * context they pass.
     */
    public static synchronized NetworkConnectivityMonitor getInstance(Context context) {
        NetworkConnectivityMonitor NetworkConnectivityMonitor;
        synchronized (NetworkConnectivityMonitor.class) {
            if (instance == null) {
                instance = new NetworkConnectivityMonitor(context);
            }
            NetworkConnectivityMonitor = instance;
        }
        return NetworkConnectivityMonitor;
    }

    public final void addListener(NetworkListener networkListener) {
        // Entries whose listener has been collected are cleared before adding; the same listener
        // added twice is stored twice and notified twice.
        for (WeakReference weakReference : this.listeners) {
            if (weakReference.get() == null) {
                this.listeners.remove(weakReference);
            }
        }
        this.listeners.add(new WeakReference(networkListener));
        // The posted runnable holds the listener strongly until it runs on the main thread, and it
        // reads the code at run time, not at add time.
        this.handler.post(() -> notifyListener(networkListener));
    }

    public static void updateNetworkType(NetworkConnectivityMonitor networkConnectivityMonitor, int i) {
        synchronized (networkConnectivityMonitor.lock) {
            // An unchanged code returns early, so listeners hear only changes.
            if (networkConnectivityMonitor.currentNetworkType == i) {
                return;
            }
            networkConnectivityMonitor.currentNetworkType = i;
        }
        // Listeners run outside the lock, on the thread that called updateNetworkType rather than
        // on the handler's main looper.
        for (WeakReference weakReference : networkConnectivityMonitor.listeners) {
            NetworkListener networkListener = (NetworkListener) weakReference.get();
            if (networkListener != null) {
                networkListener.onNetworkTypeChanged(i);
            } else {
                networkConnectivityMonitor.listeners.remove(weakReference);
            }
        }
    }
}
